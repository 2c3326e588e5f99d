package com.telvidor.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Pinyin of Chinese city names, for sorting the city list and grouping it by first letter.
 */
public class PinyinUtils {

    /**
     * Created lazily. Creation and every transliterate call share the class lock.
     */
    private static Transliterator transliterator;

    /**
     * The pinyin of name in lower case without tone marks or spaces: "北京市" gives "beijingshi".
     * Before Android 10 (no ICU transliterator in the SDK) the name is returned as is.
     */
    public static String getPinYin(String name) {
        if (name == null) {
            return "";
        }
        // Below Android 10 the Chinese name comes back unchanged, so the result need not start
        // with a Latin letter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return name;
        }
        synchronized (PinyinUtils.class) {
            if (transliterator == null) {
                // The Names variant reads characters as in place names (长沙 is "chang sha").
                transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
            }
            // Latin-ASCII strips the tone marks, and removing the spaces joins the syllables.
            return transliterator.transliterate(name).replace(" ", "").toLowerCase(Locale.ROOT);
        }
    }
}
