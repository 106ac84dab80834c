// Stand-in for a Minecraft server (see README): it loads the plug-in that plugin.yml names, enables it and
// reads typed commands on its console, doing the host's part for this plug-in and no more.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LightningStrike;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    public final Sender console = new Sender("CONSOLE");
    public final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    /** Where lightning struck, as "x y z". */
    public final List<String> strikes = new ArrayList<>();
    public final JavaPlugin plugin;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world = location -> {
        String at = location.getX() + " " + location.getY() + " " + location.getZ();
        strikes.add(at);
        System.out.println("lightning at " + at);
        return new LightningStrike() {};
    };

    /** Enables the plug-in with its data folder in pluginsFolder, as a server does at start. */
    public StandInServer(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand((String) name));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
        plugin.onEnable();
    }

    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
        return players.size() + 1;
    }

    /** The player of that name, who joins on first mention. */
    public StandInPlayer player(String name) {
        return players.computeIfAbsent(name, n -> new StandInPlayer(n, world));
    }

    /** One console line: "<player> /<command> [args]", "console /<command> [args]", "perm" or "set". */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("perm")) {
            player(words[1]).permissions.add(words[2]);
        } else if (words[0].equals("set")) {
            player(words[1]).set(words[2], Arrays.copyOfRange(words, 3, words.length));
        } else if (!words[1].startsWith("/")) {
            throw new IllegalArgumentException("expected <player> /<command>");
        } else if (words[0].equals("console")) {
            dispatch(console, words);
        } else {
            StandInPlayer player = player(words[0]);
            dispatch(player, words);
            System.out.println(player);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        String label = words[1].substring(1);
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) {
                    server.run(line);
                }
            } catch (RuntimeException e) {
                System.out.println("cannot read '" + line + "': " + e);
            }
        }
    }
}
