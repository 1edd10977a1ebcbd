/*
 * Keeps one shared settings object holding a title, a subtitle, a background interval and a server
 * list, filled in from a JSON file in the config folder. If the file is missing, load writes the
 * current settings to it as a starting template. A parsed file replaces the settings only when it
 * yields a non-empty server list. Any failure falls back to the built-in defaults.
 */
package com.ixvitor.nationloading.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class NationLoadingConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Starts as the defaults, so readers get a one-entry server list even before load runs or when
     * the file is rejected.
     */
    public static NationLoadingConfig current = defaults();

    public String title = "NARUTO NATION";
    public String subtitle = "SEU CAMINHO NINJA COMECA AQUI";
    public int backgroundSeconds = 15;
    public List<ServerEntry> servers = new ArrayList<ServerEntry>();

    private static NationLoadingConfig defaults() {
        NationLoadingConfig config = new NationLoadingConfig();
        config.servers.add(new ServerEntry("NATION", "play.ninja-server.example", "Servidor principal"));
        return config;
    }

    public static void load(File configDir) {
        File file = new File(configDir, "nationloading/config.json");
        try {
            // On first run this writes whatever current holds, normally the defaults, and keeps
            // those values.
            if (!file.isFile()) {
                save(file);
                return;
            }
            FileReader reader = new FileReader(file);
            try {
                NationLoadingConfig loaded = GSON.fromJson(reader, NationLoadingConfig.class);
                // A null result or a null or empty server list is ignored, leaving the previous
                // current in place.
                if (loaded != null && loaded.servers != null && !loaded.servers.isEmpty()) {
                    current = loaded;
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            // Catches failures from reading, parsing and the first-run save alike.
            current = defaults();
            System.err.println("[NationLoading] usando configuracao padrao: " + e);
        }
    }

    private static void save(File file) throws Exception {
        // Needed because the path adds a nationloading subfolder that may not exist yet.
        Files.createDirectories(file.getParentFile().toPath());
        FileWriter writer = new FileWriter(file);
        try {
            GSON.toJson(current, writer);
        } finally {
            writer.close();
        }
    }
}
