// Stand-in: DataFixerUpper's applicative.
package com.mojang.datafixers.kinds;

public interface Applicative<F, Mu> {
    <A, R> App<F, R> map(java.util.function.Function<? super A, ? extends R> func, App<F, A> ts);
}
