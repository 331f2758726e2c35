// Stand-in of Minecraft's ChatFormatting for this project: the section-sign codes and stripping them from text.
package net.minecraft;

import java.util.regex.Pattern;

public enum ChatFormatting {
    BLUE('9'), GREEN('a'), RED('c'), BOLD('l'), ITALIC('o');

    private static final Pattern CODES = Pattern.compile("(?i)\u00a7[0-9a-fk-or]");
    private final char code;

    ChatFormatting(char code) { this.code = code; }

    public static String m_126649_(String text) { return text == null ? null : CODES.matcher(text).replaceAll(""); }

    @Override
    public String toString() { return "\u00a7" + code; }
}
