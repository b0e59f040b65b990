// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

/**
 * Unlike Minecraft, this stub checks no characters.
 */
public record Identifier(String namespace, String path) {
}
