// Stand-in for Forge's EventPriority: listeners run in this order.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL, LOW
}
