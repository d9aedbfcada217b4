// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public final class StateDefinition<O, S> {
    private final S any;

    @SuppressWarnings("unchecked")
    private StateDefinition(O owner, List<Property<?>> properties) {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        // Only the state holding each property's first value is built here, while the game builds
        // every combination at creation.
        for (Property<?> property : properties) values.put(property, property.getPossibleValues().get(0));
        Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
        BlockState first = new BlockState((Block) owner, values, states);
        states.put(values, first);
        any = (S) first;
    }

    public S any() { return any; }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Properties are added with no duplicate check, while the game's builder throws on a
         * repeated name.
         */
        public Builder<O, S> add(Property<?>... added) { properties.addAll(List.of(added)); return this; }
        public StateDefinition<O, S> create() { return new StateDefinition<>(owner, properties); }
    }
}
