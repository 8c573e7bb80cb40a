// Game stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

/**
 * Only a player; the game's source also carries position, level and permission.
 */
public record CommandSourceStack(ServerPlayer m_81375_) {}
