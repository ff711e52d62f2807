// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, boolean translatable, ChatFormatting style) {
    public static Component literal(String text) { return new Component(text, false, null); }
    /**
     * getString gives the key, not the translated text.
     */
    public static Component translatable(String key) { return new Component(key, true, null); }
    public Component withStyle(ChatFormatting style) { return new Component(getString, translatable, style); }
}
