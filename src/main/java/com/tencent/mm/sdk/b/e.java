package com.tencent.mm.sdk.b;

import com.tencent.mm.a.a;

public final class e {
  private a r;
  private d<String, String> s;

  /**
   * Texts starting with "!" have the form "!<length>@<encoded part><plain rest>";
   * the encoded part of the given length is decoded and the result is cached.
   */
  public final String b(String encoded) {
    String text = encoded;
    try {
      if (!encoded.startsWith("!"))
        return encoded;

      // The cache key is the whole input, "!" included.
      if (s.a(encoded))
        return s.get(encoded);

      text = encoded.substring(1);
      String[] encodedParts = text.split("@");
      // Without "@", the text comes back with only the leading "!" removed.
      if (encodedParts.length <= 1)
        return text;

      String lengthText = encodedParts[0];
      int infectionLength = Integer.valueOf(encodedParts[0]);
      // Example: "!3@abcdef" gives text "3@abcdef", infection "abc" and realText "def".
      String infection = text.substring(1 + lengthText.length(), 1 + lengthText.length() + infectionLength);
      String realText = text.substring(1 + lengthText.length() + infectionLength);
      String resolved = r.a(infection) + realText;
      s.put(encoded, resolved);

      return resolved;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return "[td]" + text;
  }
}
