// Stand-in for the Fabric Loader's start: reads fabric.mod.json, runs the mod's entrypoints and prints what they registered.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;

public class Start {
    private static boolean loaded;

    /** Creates and runs the main entrypoints, then the client ones, once each per JVM as the loader does. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        // Client entrypoints always run here, right after the main ones in the same JVM; the
        // Fabric Loader runs them only in a client environment.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws Exception {
        // Only a class name with a public no-argument constructor works; the Fabric Loader also
        // accepts Class::member entries and entries written as objects with an adapter.
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws Exception {
        load();
        for (class_1761 group : class_1761.GROUPS) {
            System.out.println("item group " + group.id + " titled " + group.displayName.key());
            for (class_1799 stack : group.method_47313()) System.out.println("  " + class_7923.field_41178.method_10221(stack.method_7909()));
        }
        print("item", class_7923.field_41178);
        print("enchantment", class_7923.field_41176);
        print("entity type", class_7923.field_41177);
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> {
            class_2960 texture = ((class_897) factory.create(new class_5617.class_5618())).method_3931(type.method_5883(new class_1937(true)));
            boolean found = Start.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
            System.out.println("renderer for " + class_7923.field_41177.method_10221(type) + ": texture " + texture + (found ? " found" : " missing"));
        });
        ServerPlayNetworking.RECEIVERS.keySet().forEach(id -> System.out.println("packet receiver " + id));
    }

    private static void print(String kind, class_2378<?> registry) {
        registry.method_10235().stream().filter(id -> id.namespace().equals("knights")).forEach(id -> System.out.println(kind + " " + id));
    }
}
