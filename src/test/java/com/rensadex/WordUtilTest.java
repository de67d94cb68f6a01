/*
 * Checks that WordUtil.getWords splits each Chinese character alone and keeps Latin runs whole,
 * with the double space giving no empty word.
 */
package com.rensadex;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class WordUtilTest {

    // 每个汉字单独成词，拉丁词以空格或汉字分隔，结尾的拉丁词也保留
    @Test
    public void splitsChineseCharsAndLatinWords() {
        assertEquals(Arrays.asList("用", "Java", "写", "代", "码", "and", "test", "好", "ok"),
                WordUtil.getWords("用Java写代码  and test 好ok"));
    }
}
