// Stand-in for Fabric Loader's Mixin bootstrap.
package net.fabricmc.loader.standin;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;
import com.google.gson.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public final class Agent {
    static JsonObject modJson() throws Exception {
        try (var in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", StandinMixinService.class.getName());
        MixinBootstrap.init();
        for (JsonElement config : modJson().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        // Configs are selected only once the environment reaches DEFAULT, as Fabric Loader does it.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixer = StandinMixinService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                // Only net/minecraft classes loaded fresh get mixins here, while Fabric Loader
                // passes each class it loads through Mixin.
                if (name == null || redefined != null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return mixer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM drops a transformer's exception silently: make a failed mixin visible.
                    System.err.println("mixin failed on " + name);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
