// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * An enum here; the game's Attributes is a class of constants.
 */
public enum Attributes { f_22276_, f_22279_, f_22281_, f_22277_ }
