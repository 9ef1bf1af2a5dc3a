package com.selrenia.yourdiary.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese text out in pinyin.
 */
public class CnToSpell {

    /**
     * The full pinyin of the text, lower case and without tones; characters that are not Chinese
     * stay as they are: "北京" gives "beijing".
     */
    public static String getFullSpell(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder spell = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            if (String.valueOf(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    throw new IllegalStateException(e);
                }
            }
            if (pinyin != null && pinyin.length > 0) {
                spell.append(pinyin[0]);
            } else {
                spell.append(c);
            }
        }
        return spell.toString();
    }
}
