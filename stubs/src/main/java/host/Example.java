// The example the start command runs: starts the stand-in game and prints what the mod did.
package host;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.Arrays;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    public static void main(String[] args) throws Exception {
        Game.start(args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT, Path.of(args[1]).toAbsolutePath(), Arrays.copyOfRange(args, 2, args.length));
        ModLoadingContext.get().configs.forEach(config -> System.out.println(config.type() + " config "
                + (Files.exists(FMLPaths.CONFIGDIR.get().resolve(config.fileName())) ? "loaded from config/" + config.fileName() : "not loaded on this side")));
        System.out.println("apiaryhorizonsfixes:no_op serializer registered: " + MappedRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .m_7804_(new ResourceLocation("apiaryhorizonsfixes:no_op")));
        Game.MIXIN_CONFIGS.forEach(config -> System.out.println("mixin config " + config.getName() + " applied to " + config.getConfig().getTargets().size() + " classes"));

        AddPackFindersEvent event = new AddPackFindersEvent(PackType.SERVER_DATA);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        event.sources.forEach(source -> source.m_7686_(pack -> {
            System.out.println("pack " + pack.id() + " \"" + pack.title().getString() + "\" required=" + pack.required() + " " + pack.position() + " " + pack.source());
            try (PackResources resources = pack.resources().open(pack.id())) {
                for (String path : resources.list("loot_modifiers")) {
                    var json = JsonParser.parseReader(new InputStreamReader(resources.open(path))).getAsJsonObject();
                    System.out.println("  " + path + " " + json.get("type").getAsString() + " -> " + IGlobalLootModifier.DIRECT_CODEC.parse(json).getClass().getSimpleName());
                }
            } catch (java.io.IOException exception) {
                throw new java.io.UncheckedIOException(exception);
            }
        }));
    }
}
