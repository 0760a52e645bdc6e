// Stand-in: DataFixerUpper's codec.
package com.mojang.serialization;

public interface Codec<A> {
    A parse(com.google.gson.JsonObject json);
}
