// Stand-in for Minecraft's CollisionContext: the stand-in's shapes depend on no entity.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() { return new CollisionContext() { }; }
}
