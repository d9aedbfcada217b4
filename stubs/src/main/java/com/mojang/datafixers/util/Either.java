// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;

import java.util.function.*;

public record Either<L, R>(L leftValue, R rightValue) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }

    public Either<L, R> ifLeft(Consumer<? super L> action) {
        // A null left skips the action here, unlike DataFixerUpper.
        if (leftValue != null) action.accept(leftValue);
        return this;
    }
}
