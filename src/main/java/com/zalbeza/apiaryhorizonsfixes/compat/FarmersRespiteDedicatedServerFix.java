/*
 * On a dedicated server with farmersrespite loaded, queues work during common setup that checks
 * whether the copy_meal loot function type is registered. If it is not, the queued work calls that
 * mod's public no-argument registerLootItemFunctions through reflection. The registry is checked
 * again afterwards, so the log tells a successful repair apart from a call that returned without
 * registering the id.
 */
package com.zalbeza.apiaryhorizonsfixes.compat;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Registers Farmer's Respite's copy_meal loot function on dedicated servers when it is missing,
 * by invoking the mod's own registration method reflectively.
 */
public final class FarmersRespiteDedicatedServerFix {
    private static final String FARMERS_RESPITE_MOD_ID = "farmersrespite";
    private static final ResourceLocation COPY_MEAL_FUNCTION_ID =
            new ResourceLocation(FARMERS_RESPITE_MOD_ID, "copy_meal");
    private static final String COMMON_SETUP_CLASS = "umpaz.farmersrespite.common.FRCommonSetup";
    private static final String REGISTRATION_METHOD = "registerLootItemFunctions";

    private FarmersRespiteDedicatedServerFix() {}

    public static void onCommonSetup(FMLCommonSetupEvent event) {
        if (FMLEnvironment.dist != Dist.DEDICATED_SERVER) {
            return;
        }
        if (!ModList.get().isLoaded(FARMERS_RESPITE_MOD_ID)) {
            return;
        }
        // enqueueWork defers the registry check and the reflective call to Forge's setup work
        // queue instead of running them inside the event handler.
        event.enqueueWork(FarmersRespiteDedicatedServerFix::registerMissingCopyMealFunction);
    }

    private static void registerMissingCopyMealFunction() {
        // Returning when the id is already present means the mod's method is never invoked for an
        // id that already exists.
        if (BuiltInRegistries.f_256753_.m_7804_(COPY_MEAL_FUNCTION_ID)) {
            ApiaryHorizonsFixes.LOGGER.debug("Farmer's Respite loot function '{}' is already registered. the dedicated-server compatibility repair is not needed.", COPY_MEAL_FUNCTION_ID);
            return;
        }

        try {
            Class<?> setupClass = Class.forName(COMMON_SETUP_CLASS);
            // getMethod finds only public methods with no parameters. invoke with a null target
            // suits a static method, and a non-static one would throw a NullPointerException,
            // which the second catch handles.
            Method registrationMethod = setupClass.getMethod(REGISTRATION_METHOD);
            registrationMethod.invoke(null);
        } catch (InvocationTargetException exception) {
            // Unwraps the exception thrown inside the mod's method so the log shows its real cause
            // rather than the reflection wrapper.
            Throwable cause = exception.getCause() != null ? exception.getCause() : exception;
            ApiaryHorizonsFixes.LOGGER.error("Farmer's Respite dedicated-server compatibility repair failed while invoking {}#{}().",
                    COMMON_SETUP_CLASS, REGISTRATION_METHOD, cause);
            return;
        } catch (ReflectiveOperationException | LinkageError | RuntimeException exception) {
            ApiaryHorizonsFixes.LOGGER.error("Farmer's Respite dedicated-server compatibility repair could not access {}#{}(). The repair targets farmersrespite-1.20.1-2.1.2.", COMMON_SETUP_CLASS, REGISTRATION_METHOD, exception);
            return;
        }

        if (BuiltInRegistries.f_256753_.m_7804_(COPY_MEAL_FUNCTION_ID)) {
            ApiaryHorizonsFixes.LOGGER.info("Registered missing Farmer's Respite loot function '{}' for dedicated-server compatibility.", COPY_MEAL_FUNCTION_ID);
        } else {
            ApiaryHorizonsFixes.LOGGER.error("Farmer's Respite method {}#{}() completed, but loot function '{}' is still missing.", COMMON_SETUP_CLASS, REGISTRATION_METHOD, COPY_MEAL_FUNCTION_ID);
        }
    }
}
