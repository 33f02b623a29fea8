// Stand-in for Minecraft's client Input: the jump key.
package net.minecraft;

public class class_744 {
    public boolean field_3904;
}
