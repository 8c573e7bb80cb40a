// Game stand-in.
package net.minecraft.sounds;

public enum SoundEvents { f_11912_ }
