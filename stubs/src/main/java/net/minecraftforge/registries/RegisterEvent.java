// Loader stand-in.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * One event covers all registries, unlike Forge.
 */
public class RegisterEvent extends Event {}
