// Stand-in: Minecraft's interaction result.
package net.minecraft.world;

public enum InteractionResult { CONSUME, PASS }
