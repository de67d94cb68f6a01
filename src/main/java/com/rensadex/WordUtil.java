package com.rensadex;

import java.util.ArrayList;
import java.util.List;

public class WordUtil {
	public static List<String> getWords(String text) {
		char[] charArray = new char[text.length()];
		int start = 0;
		// Starting with a space keeps a leading Chinese character or space from emitting an empty
		// token.
		char preChar = ' ';
		List<String> words = new ArrayList<String>();
		text.getChars(0, text.length(), charArray, 0);
		// A null text throws before this loop, and an empty text returns an empty list.
		for (int i = 0; i < charArray.length; i++) {
			char curChar = charArray[i];
			if (isChinese(curChar)) {
				if (!isChinese(preChar) && !Character.isSpaceChar(preChar)) {
					//保存中文前面非中文
					words.add(text.substring(start, i));
				}
				//保存中文本身
				words.add(new String(new char[] { curChar }));
				start = i + 1;
			} else if (Character.isSpaceChar(curChar)) {//curChar是空格
				if (!Character.isSpaceChar(preChar) && !isChinese(preChar)) {
					//保存空格前面非空格与非中文
					words.add(text.substring(start, i));
				}
				start = i + 1;
			} else if (!Character.isSpaceChar(curChar) && (i == charArray.length - 1)) {//curChar不是空格，并且结束了，保存到结尾
				words.add(text.substring(start, i + 1));
			}
			preChar = curChar;
		}
		return words;
	}

	public static boolean isChinese(String str) {
		String reg = "[\u4e00-\u9fa5]*";
		// The pattern deletes every character in its range, so an empty remainder, including from
		// an empty input, means true.
		str = str.replaceAll(reg, "");
		if (str.length() == 0) return true;
		return false;
	}

	private static boolean isChinese(char a) {
		int v = a;
		// The char's numeric value is tested against a fixed inclusive range.
		return (v >= 19968 && v <= 40891);
	}
}
