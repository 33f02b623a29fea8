package com.obririo.enchantmentsplus;

import static com.obririo.enchantmentsplus.EnchantmentsPlus.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Runs under the stand-in loader, which has applied the mixins and called onInitialize.
class EnchantmentsPlusTest {
    private final class_3218 world = new class_3218();

    private class_1309 living(double x, double maxHealth) {
        class_1309 entity = new class_1309(null, world);
        entity.method_5996(class_5134.field_23716).method_6192(maxHealth);
        entity.method_6033((float) maxHealth);
        entity.method_5814(x, 64, 0.5);
        return entity;
    }

    private static class_1799 enchanted(class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(new class_1792(), 1);
        stack.method_7978(enchantment, level);
        return stack;
    }

    @Test
    void startRegistersTheEnchantmentsTheEffectAndTheSounds() {
        assertEquals(Set.of("levitation", "lifesteal", "lunarsight", "moonwalker", "mysticmind", "payback", "raider", "sniper",
                        "stormstrike", "thunderlord", "toxicstrike", "dualleap", "flashforge", "blazewalker", "hiker", "excavator",
                        "frostbite", "cubical", "endslayer"),
                class_7923.field_41176.method_10235().stream().map(class_2960::path).collect(Collectors.toSet()));
        assertSame(RAIDER, class_7923.field_41176.method_10223(new class_2960(MOD_ID, "raider")));
        assertSame(MOONREST, class_7923.field_41174.method_10223(new class_2960(MOD_ID, "moonrest")));
        assertEquals(List.of(BlurpEvent, SwoopEvent), List.copyOf(class_7923.field_41172.method_10235()).stream().map(class_7923.field_41172::method_10223).toList());
    }

    @Test
    void aFlagTurnedOffStopsTheEffectAndTheOffers() {
        class_1309 target = living(0, 20);
        CONFIG_HOLDER.getConfig().enableToxicStrike = false;
        try {
            TOXICSTRIKE.method_8189(living(0, 20), target, 1);
            assertFalse(target.method_6059(class_1294.field_5899));
            assertFalse(TOXICSTRIKE.method_25949() || TOXICSTRIKE.method_25950());
        } finally {
            CONFIG_HOLDER.getConfig().enableToxicStrike = true;
        }
        assertTrue(TOXICSTRIKE.method_25949() && TOXICSTRIKE.method_25950());
    }

    @Test
    void levitationAndToxicStrikeGiveTheirEffectsByLevel() {
        class_1309 target = living(0, 20);
        LEVITATION.method_8189(living(0, 20), target, 2);
        TOXICSTRIKE.method_8189(living(0, 20), target, 2);
        assertEquals(List.of(40, 1), List.of(target.method_6112(class_1294.field_5902).method_5584(), target.method_6112(class_1294.field_5902).method_5578()));
        assertEquals(List.of(80, 1), List.of(target.method_6112(class_1294.field_5899).method_5584(), target.method_6112(class_1294.field_5899).method_5578()));
        assertDoesNotThrow(() -> LEVITATION.method_8189(living(0, 20), new class_1538(null, world), 2));
    }

    @Test
    void lifeStealHealsAWoundedUserOnSomeHitsOnly() {
        class_1309 user = living(0, 20);
        class_1309 target = living(0, 20);
        target.method_6033(10);
        int heals = 0;
        for (int i = 0; i < 200; i++) {
            user.method_6033(4);
            LIFESTEAL.method_8189(user, target, 1);
            if (user.method_6032() != 4) {
                assertEquals(9, user.method_6032());
                heals++;
            }
        }
        assertTrue(heals > 30 && heals < 90, "30% of 200 hits heal, not " + heals);
        assertEquals(heals, world.sounds.stream().filter(sound -> sound.sound() == BlurpEvent).count());

        user.method_6033(20);
        class_1309 clientUser = new class_1309(null, new class_1937(true));
        clientUser.method_6033(4);
        for (int i = 0; i < 50; i++) {
            LIFESTEAL.method_8189(user, target, 3);
            LIFESTEAL.method_8189(clientUser, target, 3);
        }
        assertEquals(heals, world.sounds.size());
        assertEquals(4, clientUser.method_6032());
    }

    @Test
    void paybackHitsHarderTheLowerTheUsersHealth() {
        class_1309 user = living(0, 20);
        class_1309 target = living(0, 100);
        user.method_6033(4);
        PAYBACK.method_8189(user, target, 2);
        assertEquals(84, target.method_6032());
        user.method_6033(10);
        PAYBACK.method_8189(user, target, 2);
        assertEquals(84, target.method_6032());
    }

    @Test
    void raiderHurtsRaidMobsOnly() {
        class_1309 illager = new class_1309(null, world) {
            @Override
            public class_1310 method_6046() {
                return class_1310.field_6291;
            }
        };
        for (class_1309 raidMob : List.of(illager, new class_1640(null, world), new class_1634(null, world), new class_1584(null, world))) {
            RAIDER.method_8189(living(0, 20), raidMob, 2);
            assertEquals(10, raidMob.method_6032());
        }
        class_1309 other = living(0, 20);
        RAIDER.method_8189(living(0, 20), other, 2);
        assertEquals(20, other.method_6032());
    }

    @Test
    void sniperHurtsByDistanceBeyondTenBlocksUpToForty() {
        class_1309 user = living(0, 20);
        for (double[] shot : new double[][]{{10, 0}, {20, 16}, {40, 40}}) {
            class_1309 target = living(shot[0], 100);
            SNIPER.method_8189(user, target, 3 - (int) shot[0] / 20 % 2);
            assertEquals(100 - shot[1], target.method_6032(), 1e-4);
        }
    }

    @Test
    void thunderlordAndStormStrikeCallLightningOnSomeHitsUnderOpenSky() {
        for (class_1887 enchantment : List.of(THUNDERLORD, STORMSTRIKE)) {
            class_1309 target = living(1.5, 20);
            world.entities.clear();
            for (int i = 0; i < 100; i++) {
                enchantment.method_8189(living(0, 20), target, 3);
            }
            assertTrue(world.entities.size() > 0 && world.entities.size() < 100);
            assertTrue(world.entities.stream().allMatch(bolt -> bolt instanceof class_1538 && bolt.method_19538().method_1022(target.method_19538()) == 0));

            world.method_8501(new class_2338(1, 70, 0), class_2246.field_10540.method_9564());
            world.entities.clear();
            for (int i = 0; i < 100; i++) {
                enchantment.method_8189(living(0, 20), target, 3);
            }
            assertEquals(0, world.entities.size());
            world.method_8501(new class_2338(1, 70, 0), class_2246.field_10124.method_9564());
        }
    }

    @Test
    void mysticMindTeleportsAWoundedWearerToGroundNearby() {
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8501(new class_2338(x, 55, z), class_2246.field_10540.method_9564());
            }
        }
        class_1309 wearer = living(0.5, 20);
        wearer.method_6033(6);
        MYSTICMIND.method_8178(wearer, null, 1);
        assertEquals(List.of(0.5, 64.0), List.of(wearer.method_23317(), wearer.method_23318()));
        assertTrue(world.sounds.isEmpty());

        wearer.method_6033(5);
        MYSTICMIND.method_8178(wearer, null, 1);
        assertEquals(56, wearer.method_23318());
        assertTrue(Math.abs(wearer.method_23317() - 0.5) <= 8 && Math.abs(wearer.method_23321() - 0.5) <= 8);
        assertEquals(new class_1937.Sound(class_3417.field_14890, 0.5, 64, 0.5), world.sounds.get(0));
    }

    @Test
    void wornEnchantmentsApplyEachTick() {
        class_1657 player = new class_1657(world);
        player.method_5673(class_1304.field_6169, enchanted(LUNARSIGHT, 1));
        player.method_5673(class_1304.field_6166, enchanted(HIKER, 2));
        player.method_5673(class_1304.field_6173, enchanted(EXCAVATOR, 3));
        player.method_5773();
        assertTrue(player.method_6059(class_1294.field_5925));
        assertEquals(2.1f, player.method_49476());
        assertEquals(3, player.method_5996(com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes.REACH).method_6194());
        assertEquals(3, player.method_5996(com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes.ATTACK_RANGE).method_6194());

        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        player.method_5773();
        assertEquals(0.6f, player.method_49476());
        assertEquals(0, player.method_5996(com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes.REACH).method_6194());
    }

    @Test
    void moonWalkerLaunchesOnceEachMoonRest() {
        class_1309 wearer = living(0, 20);
        wearer.method_5673(class_1304.field_6166, enchanted(MOONWALKER, 2));
        wearer.method_5773();
        assertTrue(wearer.method_6059(class_1294.field_5904) && wearer.method_6059(MOONREST));
        assertEquals(List.of(199, 3), List.of(wearer.method_6112(class_1294.field_5913).method_5584(), wearer.method_6112(class_1294.field_5913).method_5578()));
        for (int tick = 1; tick < 400; tick++) {
            wearer.method_5773();
        }
        assertFalse(wearer.method_6059(MOONREST));
        assertEquals(1, world.sounds.size());
        wearer.method_5773();
        assertEquals(List.of(SwoopEvent, SwoopEvent), world.sounds.stream().map(class_1937.Sound::sound).toList());
    }

    @Test
    void blazeWalkerTurnsNearbyLavaToObsidianUnderAGroundedWearer() {
        class_1309 wearer = living(0.5, 20);
        wearer.method_5673(class_1304.field_6166, enchanted(BLAZEWALKER, 1));
        List<class_2338> lava = List.of(new class_2338(0, 63, 0), new class_2338(2, 63, 2), new class_2338(3, 63, 0));
        lava.forEach(pos -> world.method_8501(pos, class_2246.field_10164.method_9564()));
        wearer.method_5773();
        assertEquals(List.of(class_2246.field_10164, class_2246.field_10164, class_2246.field_10164), lava.stream().map(pos -> world.method_8320(pos).method_26204()).toList());
        wearer.method_24830(true);
        wearer.method_5773();
        assertEquals(List.of(class_2246.field_10540, class_2246.field_10540, class_2246.field_10164), lava.stream().map(pos -> world.method_8320(pos).method_26204()).toList());
    }

    private static boolean airJumps(Consumer<class_746> setup) {
        class_746 player = new class_746(new class_1937(true));
        player.method_5673(class_1304.field_6166, enchanted(DUALLEAP, 1));
        player.method_24830(true);
        player.method_5773();
        player.method_24830(false);
        player.method_18799(new class_243(0, -0.1, 0));
        setup.accept(player);
        player.field_3913.field_3904 = true;
        player.method_5773();
        return player.method_18798().field_1351 == 0.42;
    }

    @Test
    void dualLeapJumpsOnAFreshPressWhileFalling() {
        assertTrue(airJumps(player -> { }));
        class_1799 elytra = new class_1799(class_1802.field_8833, 1);
        List<Consumer<class_746>> blockers = List.of(
                player -> player.method_18799(new class_243(0, 0.1, 0)),
                player -> player.method_5673(class_1304.field_6174, elytra),
                player -> player.method_5804(new class_1297(null, player.method_37908())),
                player -> player.method_37908().method_8501(player.method_24515(), class_2246.field_10382.method_9564()),
                player -> player.method_6092(new class_1293(class_1294.field_5902, 100, 0)),
                player -> player.method_31549().field_7477 = true,
                player -> player.method_31549().field_7479 = true);
        for (Consumer<class_746> blocker : blockers) {
            assertFalse(airJumps(blocker));
        }
        elytra.method_7974(431);
        assertTrue(airJumps(player -> player.method_5673(class_1304.field_6174, elytra)));
    }

    @Test
    void dualLeapSpendsItsChargesAndRefillsThemOnLanding() {
        class_746 player = new class_746(new class_1937(true));
        player.method_5673(class_1304.field_6166, enchanted(DUALLEAP, 1));
        player.method_24830(true);
        player.field_3913.field_3904 = true;
        int[] jumps = new int[1];
        Runnable fallingTick = () -> {
            player.method_18799(new class_243(0, -0.1, 0));
            player.method_5773();
            jumps[0] += player.method_18798().field_1351 > 0 ? 1 : 0;
        };
        fallingTick.run();
        player.method_24830(false);
        fallingTick.run();
        assertEquals(0, jumps[0], "the key held since the ground jump");
        for (int press = 0; press < 2; press++) {
            player.field_3913.field_3904 = false;
            fallingTick.run();
            player.field_3913.field_3904 = true;
            fallingTick.run();
        }
        assertEquals(1, jumps[0], "one charge at level 1");
        player.method_24830(true);
        fallingTick.run();
        player.method_24830(false);
        player.field_3913.field_3904 = false;
        fallingTick.run();
        player.field_3913.field_3904 = true;
        fallingTick.run();
        assertEquals(2, jumps[0], "landing refills");
    }

    @Test
    void flashForgeSmeltsTheDropsOfAnEnchantedTool() {
        class_1799 ingot = new class_1799(new class_1792(), 1);
        class_1799 glass = new class_1799(new class_1792(), 1);
        world.method_8433().method_20702(List.of(
                new class_3861(class_1856.method_8091(class_2246.field_27120.method_8389()), ingot, 0.7f),
                new class_3861(class_1856.method_8091(class_2246.field_10540.method_8389()), glass, 1.0f)));
        class_2338 pos = new class_2338(0, 64, 0);
        class_1799 tool = enchanted(FLASHFORGE, 1);

        List<class_1799> drops = class_2248.method_9609(class_2246.field_27120.method_9564(), world, pos, null, null, tool);
        assertEquals(List.of(ingot.method_7909(), 3), List.of(drops.get(0).method_7909(), drops.get(0).method_7947()));
        assertEquals(1, ingot.method_7947());
        assertEquals(List.of(0, 1), world.entities.stream().map(orb -> ((class_1303) orb).method_5919()).toList());

        world.entities.clear();
        assertEquals(glass.method_7909(), class_2248.method_9609(class_2246.field_10540.method_9564(), world, pos, null, null, tool).get(0).method_7909());
        assertEquals(List.of(1), world.entities.stream().map(orb -> ((class_1303) orb).method_5919()).toList());

        CONFIG_HOLDER.getConfig().enableFlashForge = false;
        try {
            for (class_1799 stack : List.of(tool, new class_1799(new class_1792(), 1))) {
                assertEquals(class_2246.field_27120.method_8389(), class_2248.method_9609(class_2246.field_27120.method_9564(), world, pos, null, null, stack).get(0).method_7909());
            }
        } finally {
            CONFIG_HOLDER.getConfig().enableFlashForge = true;
        }
    }

    @Test
    void enchantingRulesSetLevelsPowerAndExclusions() {
        assertEquals(List.of(2, 3, 1, 2, 1, 3, 5, 3, 3, 3, 2, 1, 1, 1, 2, 3, 1, 1, 1),
                class_7923.field_41176.method_10235().stream().map(id -> class_7923.field_41176.method_10223(id).method_8183()).toList());
        assertEquals(List.of(13, 33, 30, 71, 30, 35), List.of(RAIDER.method_8182(2), RAIDER.method_20742(2),
                TOXICSTRIKE.method_8182(2), TOXICSTRIKE.method_20742(2), LEVITATION.method_8182(2), LEVITATION.method_20742(2)));
        class_1887[][] exclusive = {{LIFESTEAL, PAYBACK}, {SNIPER, STORMSTRIKE}, {TOXICSTRIKE, LEVITATION},
                {TOXICSTRIKE, class_1893.field_9124}, {TOXICSTRIKE, FROSTBITE}, {LEVITATION, class_1893.field_9124}, {LEVITATION, FROSTBITE},
                {RAIDER, class_1893.field_9118}, {RAIDER, CUBICAL}, {RAIDER, ENDSLAYER}, {MOONWALKER, DUALLEAP}};
        for (class_1887[] pair : exclusive) {
            assertFalse(pair[0].method_8188(pair[1]) || pair[1].method_8188(pair[0]));
        }
        assertTrue(LIFESTEAL.method_8188(SNIPER));
    }
}
