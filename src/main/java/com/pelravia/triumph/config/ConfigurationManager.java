/*
 * Reads the main config into a static MainConfig. When no file exists, it first writes one with
 * the defaults and then reads that file back. getMainConfig returns whatever the last successful
 * load produced.
 */
package com.pelravia.triumph.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelravia.triumph.Triumph;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Loads the main config from ./config/triumph/main.json, writing one with the defaults when there
 * is none.
 */
public class ConfigurationManager
{
	public static final File MAIN_CONFIG_FILE = new File("./config/triumph/main.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeNulls().create();

	/**
	 * Null until the first load.
	 */
	private static MainConfig mainConfig;

	public static void loadMainConfig()
	{
		try
		{
			if (!MAIN_CONFIG_FILE.exists())
			{
				// mkdirs creates ./config/triumph if it is missing. Its result is not checked, so
				// a failure surfaces as an IOException from the writer below.
				MAIN_CONFIG_FILE.getParentFile().mkdirs();
				try (Writer writer = Files.newBufferedWriter(MAIN_CONFIG_FILE.toPath(), StandardCharsets.UTF_8))
				{
					// A fresh MainConfig has pageOrder null and allowDragging false.
					// serializeNulls makes the file list pageOrder as null rather than leave it
					// out.
					GSON.toJson(new MainConfig(), writer);
				}
			}
			try (Reader reader = Files.newBufferedReader(MAIN_CONFIG_FILE.toPath(), StandardCharsets.UTF_8))
			{
				// The file just written is read back, so a first load takes the same path as any
				// later one.
				mainConfig = GSON.fromJson(reader, MainConfig.class);
			}
		}
		catch (IOException e)
		{
			// Only IOException is caught; mainConfig then keeps its previous value, which is null
			// on a first load.
			Triumph.instance.getLog().error("Could not load the main config " + MAIN_CONFIG_FILE + ": " + e);
		}
	}

	public static MainConfig getMainConfig()
	{
		return mainConfig;
	}
}
