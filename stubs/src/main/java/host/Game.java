// The stand-in game's loader: starts one side as Forge does; its main is the start command.
package host;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonParser;
import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.*;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.MixinService;

public final class Game {
    public static final List<Config> MIXIN_CONFIGS = new ArrayList<>();
    private static Instrumentation instrumentation;

    // The start command: prints what the mod did.
    public static void main(String[] args) throws Exception {
        start(args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT, Path.of(args[1]).toAbsolutePath(), Arrays.copyOfRange(args, 2, args.length));
        System.out.println("apiaryhorizonsfixes:no_op registered: " + MappedRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).m_7804_(new ResourceLocation("apiaryhorizonsfixes:no_op")));
        MIXIN_CONFIGS.forEach(config -> System.out.println("mixin config " + config.getName() + " applied to " + config.getConfig().getTargets().size() + " classes"));

        AddPackFindersEvent event = new AddPackFindersEvent(PackType.SERVER_DATA);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        event.sources.forEach(source -> source.m_7686_(pack -> {
            System.out.println("pack " + pack.id() + " \"" + pack.title().getString() + "\" required=" + pack.required() + " " + pack.position() + " " + pack.source());
            try (PackResources resources = pack.resources().open(pack.id())) {
                for (String path : resources.list("loot_modifiers")) {
                    var json = JsonParser.parseReader(new InputStreamReader(resources.open(path))).getAsJsonObject();
                    System.out.println("  " + path + " " + json.get("type").getAsString() + " -> " + IGlobalLootModifier.DIRECT_CODEC.parse(json).getClass().getSimpleName());
                }
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
        }));
    }

    public static void premain(String arguments, Instrumentation inst) { instrumentation = inst; }

    public static void start(Dist side, Path gameDir, String... installedMods) throws Exception {
        FMLEnvironment.dist = side;
        FMLPaths.loadAbsolutePaths(gameDir);

        // Mods have a mods.toml, mixin configs are named in their manifest; the stand-in mods are beside this class.
        Map<String, Path> modFiles = new HashMap<>();
        List<Path> roots = new ArrayList<>(List.of(root(Game.class.getResource("Game.class"))));
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(side == Dist.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        for (URL modsToml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            Path root = root(modsToml);
            roots.add(root);
            UnmodifiableConfig metadata = new TomlParser().parse(Files.newBufferedReader(root.resolve("META-INF/mods.toml")));
            metadata.<List<UnmodifiableConfig>>get("mods").forEach(mod -> modFiles.put(mod.get("modId"), root));
            try (InputStream manifest = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
                String configs = new Manifest(manifest).getMainAttributes().getValue("MixinConfigs");
                Arrays.stream(configs == null ? new String[0] : configs.split(",")).forEach(Mixins::addConfiguration);
            }
        }
        Set<String> loaded = new HashSet<>(modFiles.keySet());
        loaded.addAll(List.of(installedMods));
        ModList.of(modFiles, loaded);
        MIXIN_CONFIGS.addAll(Mixins.getConfigs());
        IMixinTransformer transformer = ((GameMixinService) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                boolean skipped = loader == null || name == null || name.startsWith("org/spongepowered/");
                return skipped ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });

        // Only classes with Forge's annotations are loaded: a mixin class must never be.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root).filter(path -> path.toString().endsWith(".class"))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod"))) {
                        continue;
                    }
                    Class<?> type = Class.forName(node.name.replace('/', '.'));
                    Mod mod = type.getAnnotation(Mod.class);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (mod != null && loaded.contains(mod.value())) {
                        ModLoadingContext.get().activeNamespace = mod.value();
                        type.getConstructor().newInstance();
                    }
                    // A subscriber that names no modid is skipped here, whereas Forge falls back
                    // to the mod of the jar.
                    if (subscriber != null && loaded.contains(subscriber.modid()) && List.of(subscriber.value()).contains(side)) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                    }
                }
            }
        }

        // Missing options are written with their comment and default; client configs load on the client only.
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        for (ModConfig config : ModLoadingContext.get().configs) {
            // SERVER-type configs are never loaded here, whereas Forge loads them when a server
            // starts; a get() on such a value throws.
            if (config.type() == ModConfig.Type.COMMON || config.type() == ModConfig.Type.CLIENT && side == Dist.CLIENT) {
                CommentedFileConfig data = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(config.fileName())).preserveInsertionOrder().build();
                data.load();
                ((ForgeConfigSpec) config.spec()).acceptConfig(data);
                data.save();
            }
        }

        // One RegisterEvent is posted for all registries, where Forge posts one per registry.
        modBus.post(new RegisterEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.work.forEach(Runnable::run);
    }

    // The jar or folder that holds a resource two folders deep.
    private static Path root(URL resource) throws Exception {
        URI uri = resource.toURI();
        return uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
    }
}
