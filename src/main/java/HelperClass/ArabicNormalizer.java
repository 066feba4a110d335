/*
 * Strips Arabic short-vowel marks, shadda, sukun and the lone hamza from a string, then folds
 * letter variants such as hamza-bearing alefs, yeh, teh marbuta and kaf onto single forms, so
 * differently spelled words compare equal.
 */
package HelperClass;

public class ArabicNormalizer
{

	static String[] diacritics=new String[]{ "\u064e", "\u064f", "\u0650", "\u0651", "\u064b", "\u064c", "\u064d", "\u0621", "\u0652", "\u0651" + "\u064e"};

	public static String normalize(String str)
	{
		for (int i=0;i<diacritics.length;i++)
		{
			str=str.replaceAll(diacritics[i], "");
		}
		str=str.replaceAll("\u064a", "\u06cc");
		str=str.replaceAll("\u0624", "\u0648");
		str=str.replaceAll("\u0625", "\u0627");
		str=str.replaceAll("\u0623", "\u0627");
		str=str.replaceAll("\u0622", "\u0627");
		str=str.replaceAll("\u06c0", "\u0647");
		str=str.replaceAll("\u0629", "\u0647");
		str=str.replaceAll("\u0626", "\u06cc");
		str=str.replaceAll("\u0643", "\u06a9");

		return str;
	}

}
