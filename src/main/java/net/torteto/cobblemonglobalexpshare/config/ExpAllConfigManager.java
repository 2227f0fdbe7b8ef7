/*
 * Keeps one process-wide ExpAllConfig, reading it from cobblemonglobalexpshare.json in the Forge
 * config directory and writing it back. load should run first. Until it does, get returns a
 * default instance.
 */
package net.torteto.cobblemonglobalexpshare.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public final class ExpAllConfigManager {

    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    private static ExpAllConfig config = new ExpAllConfig();

    public static void load() {
        File configFile = new File(FMLPaths.CONFIGDIR.get().toFile(), "cobblemonglobalexpshare.json");

        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                // Gson builds the object through the no-argument constructor, so keys absent from
                // the file keep their field defaults. An empty file yields null, which the next
                // check replaces.
                config = GSON.fromJson(reader, ExpAllConfig.class);

                if (config == null) {
                    config = new ExpAllConfig();
                }

                config.normalize();
            }
            catch (IOException | JsonParseException exception) {
                // On a read or parse error, the config already in memory is kept unchanged.
                exception.printStackTrace();
            }
        }

        // This runs whether or not the file existed. It creates the file on first start, and
        // otherwise rewrites it pretty-printed with any normalized values.
        save();
    }

    public static void save() {
        File configFile = new File(FMLPaths.CONFIGDIR.get().toFile(), "cobblemonglobalexpshare.json");

        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(config, writer);
        }
        catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    public static ExpAllConfig get() {
        return config;
    }
}
