#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied the AARs. Usage: build-res.sh <project.build.directory> [extra app res dir ...]
#  1. puts every AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs -> target/test-classes)
#  2. compiles src/main/res + all AAR res/ with Debian aapt v1 -> R.java (app + every library package) and resources.ap_
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE="$(cd "$(dirname "$0")" && pwd)"
T="$(mkdir -p "${1:-$BASE/target}" && cd "${1:-$BASE/target}" && pwd)"
AAPT="${AAPT:-aapt}"
FRAMEWORK="${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# --- 1. AARs: explode target/aars/x.aar -> target/aar/x/, classes -> target/classes ---
unpack_aars() { # <dir with *.aar> <exploded root> <classes dest>
  mkdir -p "$2" "$3"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="$2/$(basename "$a" .aar)"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
      # aapt v1 fixes for aapt2-era AARs: <id name=x/> -> <item type="id">; no format= on android: attrs
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
          's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
           s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
           s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g'
      fi
      touch "$d/.done"
    fi
    stamp="$3/.aar-$(basename "$a" .aar)"
    [ -f "$stamp" ] && continue
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$3" -x 'META-INF/MANIFEST.MF'
    done
    touch "$stamp"
  done
}
unpack_aars "$T/aars" "$T/aar" "$T/classes"
unpack_aars "$T/test-aars" "$T/test-aar" "$T/test-classes"

# --- 2. resources ---------------------------------------------------------
APK="$T/resources.ap_"
RJ="$T/generated-sources/r"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
extra_res=(); for x in "${@:2}"; do [ -n "$x" ] && [ -d "$x" ] && extra_res+=("$x"); done
stale=yes
if [ -f "$APK" ] && [ -d "$RJ" ] && [ -z "$(find "$BASE/src/main/res" ${extra_res[@]+"${extra_res[@]}"} "$BASE/src/main/assets" "$MANIFEST" "$0" "$T/aar" \
      -newer "$APK" 2>/dev/null | head -1)" ]; then
  stale=no   # nothing changed: keep R.java untouched so javac's incremental check stays quiet
fi
if [ $stale = yes ]; then
res_args=(-S "$BASE/src/main/res")   # first -S wins; AAR res dirs are overlays (--auto-add-overlay)
for x in ${extra_res[@]+"${extra_res[@]}"}; do res_args+=(-S "$x"); done
libs=()
for d in "$T"/aar/*/; do
  d=${d%/}
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res_args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && libs+=("$d")
done
# aapt v1 rejects @id/x before the @+id/x that creates it (aapt2 allows it): pre-declare every @+id name
ids_res="$T/generated-res/ids"; mkdir -p "$ids_res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "${res_args[$i]}" 2>/dev/null || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

rm -rf "$RJ" "$T/r-txt"; mkdir -p "$RJ" "$T/r-txt"
echo "aapt: ${#libs[@]} libraries with resources, $(( ${#res_args[@]} / 2 )) res dirs"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" --extra-packages com.ralreto.module_aliyun "${res_args[@]}" "${assets[@]}" \
  -J "$RJ" --output-text-symbols "$T/r-txt" -F "$APK.tmp"
mv "$APK.tmp" "$APK"

# Library R classes: the names a library declares (its R.txt) with the ids of the merged compile
# (target/r-txt/R.txt). Same ids as `aapt --extra-packages`, ~10x less Java to compile.
for d in "${libs[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -z "$p" ] || [ "$p" = "$app_pkg" ] && continue
  out="$RJ/${p//.//}/R.java"
  [ -f "$out" ] && continue   # two AARs with one package: first wins (same merged ids anyway)
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -v lib="$(basename "$d")" '
    FNR == NR { merged[$2 " " $3] = $0; next }
    { k = $2 " " $3
      if (k in seen) next; seen[k] = 1
      if (!(k in merged)) { missing++; next }
      if (!($2 in body)) order[++n] = $2
      split(merged[k], f, " ")
      if (f[1] == "int[]") { v = substr(merged[k], index(merged[k], "{")); body[$2] = body[$2] "    public static final int[] " $3 " = " v ";\n" }
      else body[$2] = body[$2] "    public static final int " $3 " = " f[4] ";\n" }
    END {
      if (missing) printf("build-res.sh: %s: %d R.txt entries not in merged R.txt\n", lib, missing) > "/dev/stderr"
      printf("/* generated by build-res.sh from %s/R.txt + merged ids */\npackage %s;\n\npublic final class R {\n", lib, pkg)
      for (i = 1; i <= n; i++) printf("  public static final class %s {\n%s  }\n", order[i], body[order[i]])
      print "}" }' "$T/r-txt/R.txt" "$d/R.txt" > "$out"
done
fi

# --- 3. Robolectric build-system API config --------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
