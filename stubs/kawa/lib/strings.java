// Stand-in for Kawa's kawa.lib.strings: string-append.
package kawa.lib;

public class strings {
  public static CharSequence stringAppend(Object... args) {
    StringBuilder sb = new StringBuilder();
    // Appends any object's text, with null as "null", though Kawa's string-append takes only
    // strings.
    for (Object a : args) { sb.append(a); }
    return sb.toString();
  }
}
