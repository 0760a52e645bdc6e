// Stand-in: DataFixerUpper's record codec builder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.Codec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;
    private RecordCodecBuilder(Function<JsonObject, F> decoder) { this.decoder = decoder; }
    public static <O, F> RecordCodecBuilder<O, F> of(Function<JsonObject, F> decoder) { return new RecordCodecBuilder<>(decoder); }
    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) { return (RecordCodecBuilder<O, F>) box; }

    /**
     * This stub's codec only decodes a JsonObject; DataFixerUpper's codecs also encode, and they
     * decode through DynamicOps into a DataResult.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return unbox(builder.apply(new Instance<>())).decoder::apply;
    }

    public interface Mu<O> {
    }

    public static final class Instance<O> implements Applicative<Mu<O>, Mu<O>> {
        public <A, R> App<Mu<O>, R> map(Function<? super A, ? extends R> func, App<Mu<O>, A> ts) {
            Function<JsonObject, A> field = unbox(ts).decoder;
            return of(json -> func.apply(field.apply(json)));
        }
    }
}
