// Stand-in: Minecraft's text formatting codes.
package net.minecraft;

public enum ChatFormatting { BLUE }
