// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;

public interface Component {
    String getString();

    static Component translatable(String key, Object... args) { return new Translatable(key, null, List.of(args)); }
    static Component translatableWithFallback(String key, String fallback) { return new Translatable(key, fallback, List.of()); }

    record Translatable(String key, String fallback, List<Object> args) implements Component {
        private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

        @Override public String getString() {
            // Any dotted part of the key may be the namespace whose language file holds it.
            for (String namespace : key.split("\\.")) {
                String text = language(namespace).get(key);
                if (text != null) {
                    // String.format applies any format code, whereas the game accepts only %s and
                    // %n$s.
                    return String.format(text, args.stream().map(a -> a instanceof Component c ? c.getString() : a).toArray());
                }
            }
            return fallback != null ? fallback : key;
        }

        @SuppressWarnings("unchecked")
        private static synchronized Map<String, String> language(String namespace) {
            return LANGUAGES.computeIfAbsent(namespace, ns -> {
                // Only en_us files are read, whatever language the game has selected.
                var in = Component.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json");
                if (in == null) return Map.of();
                try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(reader, Map.class);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            });
        }
    }
}
