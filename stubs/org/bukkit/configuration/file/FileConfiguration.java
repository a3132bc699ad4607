// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();
	
	public FileConfiguration(File file)
	{
		this.file = file;
		try
		{
			Object loaded = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()))) : null;
			if (loaded instanceof Map)
				root = (Map<String, Object>) loaded;
		}
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
	
	private Object get(String path)
	{
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	
	public boolean getBoolean(String path, boolean def) { Object value = get(path); return value instanceof Boolean ? (Boolean) value : def; }
	public double getDouble(String path, double def) { Object value = get(path); return value instanceof Number ? ((Number) value).doubleValue() : def; }
	public int getInt(String path, int def) { Object value = get(path); return value instanceof Number ? ((Number) value).intValue() : def; }
	
	/**
	 * Unlike Bukkit, which removes the key, this stores a null value.
	 */
	public void set(String path, Object value)
	{
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}
	
	public void save()
	{
		file.getParentFile().mkdirs();
		try { Files.write(file.toPath(), new Yaml().dump(root).getBytes()); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
