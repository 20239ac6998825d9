package com.tencent.mm.sdk.b;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache backed by a {@link LinkedHashMap}.
 * <p>Every entry counts as one towards {@link #size}; once it exceeds
 * the maximum, {@link #trimToSize(int)} evicts the entries that come
 * first in the map's iteration order.
 *
 * @see LinkedHashMap
 *
 * @param <K>
 *            key type
 * @param <V>
 *            value type
 */
public final class d<K, V> {

  /**
   * the size of current cache
   */
  private int size;

  /**
   * maximum number of entries kept in the cache
   */
  private int m;

  /**
   * number of calls to {@link #put}
   */
  private int n;

  /**
   * number of evicted entries
   */
  private int o;

  /**
   * number of times {@link #get} found a value
   */
  private int p;

  /**
   * number of times {@link #get} found no value
   */
  private int q;

  /**
   * a LinkedHashMap used by current cache
   *
   * @see LinkedHashMap
   */
  private LinkedHashMap<K, V> l;

  /**
   * @param maxSize maximum number of entries kept in the cache
   */
  public d(int maxSize) {
    m = maxSize;
    // access order: a get moves the entry last, so the least recently used comes first
    l = new LinkedHashMap<K, V>(0, 0.75f, true);
  }

  /**
   * trim the cache size to {@code maxSize} by evicting the
   * eldest entries and count the times
   *
   * @param maxSize
   *            maximum allowed size of current cache
   *
   * @see d#m
   */
  private void trimToSize(int maxSize) {
    // The lock is taken again for each eviction, so other threads can get in between single
    // removals.
    while (true) {
      synchronized (this) {
        // size counts one per entry, so it can never be negative, and an empty map must have size
        // 0.
        if (size < 0 || l.isEmpty() && size != 0) {
          throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
        }
        if (size <= maxSize || l.isEmpty())
          break;

        // Evicts whichever entry comes first in the map's iteration order.
        Map.Entry<K, V> toEvict = l.entrySet().iterator().next();
        K key = toEvict.getKey();
        l.remove(key);
        size--;
        o++;
      }
    }
  }

  /**
   * check if there is a mapping for current {@code key} in cache
   *
   * @param key the key to look up
   * @return true if cache has an entry with key {@code key}
   */
  public synchronized final boolean a(K key) {
    // Unlike get, this lookup changes neither the hit count nor the miss count.
    return l.containsKey(key);
  }

  /**
   * returns the value for {@code key} if it exists in the cache,
   * otherwise null.
   */
  public final V get(K key) {
    if (key == null) {
      throw new NullPointerException("key == null");
    }

    V mapValue;
    synchronized (this) {
      // put rejects null values, so a null here always means the key is absent.
      mapValue = l.get(key);
      if (mapValue != null) {
        p++;
        return mapValue;
      }
      q++;
    }

    return null;
  }

  /**
   * cache a value identified by {@code key}.
   *
   * @param key the key that refers to {@code value}
   * @param value the value ready to cache, should not be null
   * @return the the previous value for {@code key} in cache(maybe null)
   */
  public final V put(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("key == null || value == null");
    }

    V previous;
    synchronized (this) {
      n++;

      // Replacing an existing key adds no entry, so size ends up unchanged in that case.
      size++;
      previous = l.put(key, value);
      if (previous != null) {
        size--;
      }
    }

    // Runs outside the put lock, so the cache can exceed m for a short time.
    trimToSize(m);

    return previous;
  }

  @Override
  public synchronized final String toString() {
    int accesses = p + q;
    // Integer division rounds down: 2 hits and 1 miss give 66.
    int hitPercent = accesses != 0 ? (100 * p / accesses) : 0;
    return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", m, p, q, hitPercent);
  }
}
