package app.calculator.core.calc.engine.rule;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Keeps the characters the parser knows and replaces any other character by a known one that is
 * read the same (speech recognisers often write a homophone, 家 for 加); a character with no such
 * match is dropped. The readings come from the raw token file, one reading per line followed by
 * the characters read that way.
 */
public class PinyinLoader implements Rule {

    public final String characters;
    public final HashMap<Character, String> charmap;
    public final HashMap<String, Character> byPinyin = new HashMap<>();

    /**
     * For each reading, the first character in characters that has it becomes the replacement.
     */
    public PinyinLoader(String characters, HashMap<Character, String> charmap) {
        this.characters = characters;
        this.charmap = charmap;
        for (int i = 0; i < characters.length(); i++) {
            String pinyin = charmap.get(characters.charAt(i));
            if (pinyin != null && !byPinyin.containsKey(pinyin)) {
                byPinyin.put(pinyin, characters.charAt(i));
            }
        }
    }

    /**
     * Each line is a reading followed by groups of characters. A character listed under several
     * readings keeps the first one, and lines with fewer than two fields are skipped. On a read
     * error the readings gathered so far are returned.
     */
    public static HashMap<Character, String> load(InputStream is) {
        HashMap<Character, String> map = new HashMap<>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 2) continue;
                for (int i = 1; i < parts.length; i++) {
                    for (char c : parts[i].toCharArray()) {
                        if (!map.containsKey(c)) map.put(c, parts[0]);
                    }
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Characters outside characters that have no reading, or whose reading no known character
     * shares, are dropped. So are spaces, unless characters holds them.
     */
    @Override
    public String apply(String input) {
        if (input == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (characters.indexOf(c) >= 0) {
                sb.append(c);
                continue;
            }
            String pinyin = charmap.get(c);
            Character same = pinyin == null ? null : byPinyin.get(pinyin);
            if (same != null) sb.append(same);
        }
        return sb.toString();
    }
}
