// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    /**
     * Relative to the working directory, unlike Forge's game-directory path.
     */
    public Path get() {
        new File("config").mkdirs();
        return Path.of("config");
    }
}
