// Stand-in for the app's hidden-string lookup: it decodes nothing and hands back
// the text it is given, so every hidden string of the app stays as it is written ("").
package unnamed;

public class StringLookup {

    public static String lookup(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
