// Stands in for the Minecraft server with Forge: loads the mod as Forge does, then turns typed player
// actions into the game's events.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Server {
    private static final Map<String, EntityType> ENTITIES = new HashMap<>();
    private static final Item IRON_INGOT = new Item("iron_ingot");
    private static final Block IRON_ORE = new Block("iron_ore", null, 1, Tags.Blocks.ORES, 0, 1);

    static {
        new Item("diamond_pickaxe", true, 3);
        new Item("stick");
        new ArmorItem("iron_chestplate");
        new Block("stone", new Item("cobblestone"), 1, null, 0, 0);
        new Block("oak_leaves", null, 0, BlockTags.field_206952_E, 0, -1);
        new Block("coal_ore", new Item("coal"), 1, Tags.Blocks.ORES, 2, 0);
        ENTITIES.put("zombie", new EntityType(new Item("rotten_flesh")));
        ENTITIES.put("sheep", EntityType.field_200737_ac);
    }

    private ServerWorld world = new ServerWorld(new MinecraftServer(), DimensionType.field_223227_a_);
    public final PlayerEntity player = new PlayerEntity(world);
    private final SheepEntity sheep = new SheepEntity(world, false);
    private final SheepEntity baby = new SheepEntity(world, true);
    public final Map<String, Integer> ground = new LinkedHashMap<>();
    private final BlockPos spot = new BlockPos();

    public Server() {
        // Registers only one smelting recipe, iron ore to iron ingot, where the game loads every
        // furnace recipe from data packs.
        world.func_73046_m().recipes.smelting.put(IRON_ORE.item, new FurnaceRecipe(IRON_INGOT));
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        loadConfigs(Paths.get("run"));
        Server server = new Server();
        System.out.println("ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println(server.run(line));
            System.out.println("inventory: " + server.player.inventory + "\nexperience: " + server.player.experience
                    + "\nground: " + server.ground);
        }
    }

    public static void loadMods() throws Exception {
        ClassLoader loader = Server.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        String modId;
        try (InputStream in = modsToml.openStream()) {
            // Reads only the first entry under mods in mods.toml, while Forge loads every mod the
            // file lists.
            modId = TomlFormat.instance().createParser().parse(in).<List<Config>>get("mods").get(0).get("modId");
        }
        ModLoadingContext.get().activeModId = modId;
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Path> classFiles;
        try (Stream<Path> files = Files.walk(root)) {
            classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classFiles) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
            // Forge also skips subscriber classes whose value() excludes the running side, but
            // this loop ignores value().
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS
                        : FMLJavaModLoadingContext.get().getModEventBus()).register(type);
            }
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(ForgeRegistries.ENCHANTMENTS);
    }

    public static void loadConfigs(Path gameDir) throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.spec.load(gameDir.resolve("config").resolve(config.fileName));
        }
    }

    public String run(String line) throws IOException {
        String[] words = Arrays.copyOf(line.trim().split("\\s+"), 3);
        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
        try {
            switch (words[0]) {
                case "hold":
                    Item item = Item.BY_NAME.get(words[1]);
                    if (item == null) {
                        return "unknown item: " + words[1];
                    }
                    player.held = new ItemStack(item);
                    return "holding " + item.name;
                case "enchant":
                    return enchant(held, words[1], words[2]);
                case "table":
                    return table(held, Integer.parseInt(words[1]));
                case "break":
                    Block block = Block.BY_NAME.get(words[1]);
                    if (block == null) {
                        return "unknown block: " + words[1];
                    }
                    BlockState state = block.func_176223_P();
                    world.func_175656_a(spot, state);
                    MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(spot, state, player));
                    if (world.blocks.get(spot) == state) {
                        if (!player.creative && state.canHarvestBlock(world, spot, player)) {
                            Block.func_220070_a(state, world, spot, null).forEach(this::drop);
                        }
                        world.func_175656_a(spot, Blocks.field_150350_a.func_176223_P());
                    }
                    return "broke " + words[1];
                case "creative":
                    player.creative = !player.creative;
                    return "creative mode " + (player.creative ? "on" : "off");
                case "nether":
                    world.func_217369_A().remove(player);
                    world = new ServerWorld(world.func_73046_m(), DimensionType.field_223228_b_);
                    world.func_217369_A().add(player);
                    player.field_70170_p = world;
                    return "went to the nether";
                case "kill":
                    EntityType entity = ENTITIES.get(words[1]);
                    if (entity == null) {
                        return "unknown entity: " + words[1];
                    }
                    // Each kill yields exactly one stack of the type's single drop item, where the
                    // game rolls the entity's loot table.
                    List<ItemEntity> drops = Arrays.asList(new ItemEntity(new ItemStack(entity.drop)));
                    MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new LivingEntity(entity, world), new DamageSource(player), drops));
                    drops.forEach(drop -> drop(drop.func_92059_d()));
                    return "killed a " + words[1];
                case "shear":
                    if (words[1] != null && !words[1].equals("baby")) {
                        return "unknown sheep: " + words[1];
                    }
                    SheepEntity target = words[1] == null ? sheep : baby;
                    MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, Hand.MAIN_HAND, target));
                    if (!target.func_70631_g_() && !target.func_70892_o() && held.func_77973_b() == Items.field_151097_aZ) {
                        target.onSheared(held, world, target.func_180425_c(), 0).forEach(this::drop);
                    }
                    return "right-clicked the " + (words[1] == null ? "" : "baby ") + "sheep";
                default:
                    return "unknown command: " + words[0];
            }
        } catch (NumberFormatException e) {
            return "not a number: " + e.getMessage();
        }
    }

    // Like the game's /enchant.
    private String enchant(ItemStack held, String name, String levelWord) throws IOException {
        Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(name);
        if (enchantment == null) {
            return "unknown enchantment: " + name;
        }
        int level = Integer.parseInt(levelWord);
        if (held.count == 0) {
            return "nothing in the hand to enchant";
        }
        if (!enchantment.func_92089_a(held)) {
            return displayName(name) + " cannot be applied to " + held.func_77973_b().name;
        }
        if (level < enchantment.func_77319_d() || level > enchantment.func_77325_b()) {
            return "level " + level + " is outside " + enchantment.func_77319_d() + " to " + enchantment.func_77325_b();
        }
        // The game's /enchant also rejects enchantments that conflict with ones already on the
        // item, but here put adds or overwrites the level with no such check.
        held.enchantments.put(enchantment, level);
        return "applied " + displayName(name) + " " + level + " to " + held.func_77973_b().name;
    }

    private String table(ItemStack held, int power) throws IOException {
        List<String> offers = new ArrayList<>();
        // Offers every level whose two bounds enclose power, in registry order, where the game's
        // table picks a few at random, weighted by the item's enchantability.
        for (Map.Entry<String, Enchantment> entry : ForgeRegistries.ENCHANTMENTS.entries.entrySet()) {
            Enchantment enchantment = entry.getValue();
            for (int level = enchantment.func_77319_d(); level <= enchantment.func_77325_b(); level++) {
                if (enchantment.type.canEnchantItem(held.func_77973_b()) && enchantment.func_77321_a(level) <= power
                        && power <= enchantment.func_223551_b(level)) {
                    offers.add(displayName(entry.getKey()) + " " + level);
                }
            }
        }
        return "the table offers " + (offers.isEmpty() ? "nothing" : String.join(", ", offers));
    }

    private static String displayName(String name) throws IOException {
        String key = "enchantment." + name.replace(':', '.');
        // Reads the en_us file from the classpath on each call, while the game uses the player's
        // chosen language.
        URL lang = Server.class.getClassLoader().getResource("assets/" + name.split(":")[0] + "/lang/en_us.json");
        if (lang == null) {
            return key;
        }
        try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
            Map<String, String> names = new Gson().fromJson(reader, Map.class);
            return names.getOrDefault(key, key);
        }
    }

    /**
     * Tallies drops by item name in ground instead of spawning item entities in the world.
     */
    private void drop(ItemStack stack) {
        if (stack.count > 0) {
            ground.merge(stack.func_77973_b().name, stack.count, Integer::sum);
        }
    }
}
