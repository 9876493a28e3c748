// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration
{
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values)
    {
        this.values = values;
    }

    public FileConfiguration options()
    {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value)
    {
        return this;
    }

    public String getString(String path)
    {
        return (String) values.get(path);
    }

    public int getInt(String path)
    {
        // A missing key throws here, whereas Bukkit's getInt returns 0.
        return (Integer) values.get(path);
    }

    public List<String> getStringList(String path)
    {
        return (List<String>) values.get(path);
    }
}
