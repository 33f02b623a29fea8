/*
 * Runs the enchantments, the MoonRest effect and the sounds through the game classes and checks
 * each outcome against fixed numbers. Helpers build living entities at y 64 and z 0.5 in a world
 * owned by the test instance. Hits come from a fresh 20-health user at x 0, and world.sounds and
 * world.entities record what each step played or spawned. The registries and CONFIG_HOLDER are
 * static and shared by every test, so any test that turns a flag off turns it back on. Random
 * effects are checked over many hits against wide bounds.
 */
package com.obririo.enchantmentsplus;

import static com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes.*;
import static com.obririo.enchantmentsplus.EnchantmentsPlus.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Runs under the stand-in loader, which has applied the mixins and called onInitialize.
class EnchantmentsPlusTest {
    /**
     * JUnit makes one instance per test method, so sounds and entities recorded by one test don't
     * reach the next.
     */
    private final class_3218 world = new class_3218();

    /**
     * A user made by hit stands at x 0 with the same y and z as this entity, so x is exactly the
     * distance between them.
     */
    private class_1309 living(double x, double health) {
        class_1309 entity = new class_1309(null, world);
        entity.method_5996(class_5134.field_23716).method_6192(100);
        entity.method_6033((float) health);
        entity.method_5814(x, 64, 0.5);
        return entity;
    }

    /**
     * The user is built anew at each call, so its state never carries from one hit to the next.
     */
    private void hit(class_1887 enchantment, class_1297 target, int level) {
        enchantment.method_8189(living(0, 20), target, level);
    }

    private static class_1799 enchanted(class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(new class_1792(), 1);
        stack.method_7978(enchantment, level);
        return stack;
    }

    private static List<Integer> effect(class_1309 entity, class_1291 effect) {
        return List.of(entity.method_6112(effect).method_5584(), entity.method_6112(effect).method_5578());
    }

    @Test
    void startRegistersTheEnchantmentsTheEffectAndTheSounds() {
        // Set equality: an extra or missing path fails the test, while the order is left to the
        // level check further down.
        assertEquals(Set.of("levitation", "lifesteal", "lunarsight", "moonwalker", "mysticmind", "payback", "raider", "sniper",
                        "stormstrike", "thunderlord", "toxicstrike", "dualleap", "flashforge", "blazewalker", "hiker", "excavator",
                        "frostbite", "cubical", "endslayer"),
                class_7923.field_41176.method_10235().stream().map(class_2960::path).collect(Collectors.toSet()));
        assertSame(MOONREST, class_7923.field_41174.method_10223(new class_2960(MOD_ID, "moonrest")));
        assertSame(SwoopEvent, class_7923.field_41172.method_10223(new class_2960(MOD_ID, "swoop")));
        assertSame(BlurpEvent, class_7923.field_41172.method_10223(new class_2960(MOD_ID, "blurp")));
    }

    @Test
    void aFlagTurnedOffStopsTheEffectAndTheOffers() {
        class_1309 target = living(0, 20);
        // The flag is read at each call, so switching it here affects the hit and both overrides
        // at once.
        CONFIG_HOLDER.getConfig().enableToxicStrike = false;
        hit(TOXICSTRIKE, target, 1);
        assertFalse(target.method_6059(class_1294.field_5899) || TOXICSTRIKE.method_25949() || TOXICSTRIKE.method_25950());
        // Restored because the config object is shared with every later test.
        CONFIG_HOLDER.getConfig().enableToxicStrike = true;
        assertTrue(TOXICSTRIKE.method_25949() && TOXICSTRIKE.method_25950());
    }

    @Test
    void levitationAndToxicStrikeGiveTheirEffectsByLevel() {
        class_1309 target = living(0, 20);
        hit(LEVITATION, target, 2);
        hit(TOXICSTRIKE, target, 2);
        assertEquals(List.of(40, 1), effect(target, class_1294.field_5902));
        assertEquals(List.of(80, 1), effect(target, class_1294.field_5899));
        assertDoesNotThrow(() -> hit(LEVITATION, new class_1538(null, world), 2));
    }

    @Test
    void lifeStealHealsAWoundedUserOnSomeHits() {
        // Health is set to 4 before each of the first 100 hits and to 20 before the rest. A heal
        // shows as 9, so only the first 100 hits can count, and the bounds around 30 absorb
        // chance.
        class_1309 user = living(0, 4);
        // This user lives in a world constructed with true, and after 100 level-3 hits it must
        // still have 4 health.
        class_1309 clientUser = new class_1309(null, new class_1937(true));
        clientUser.method_6033(4);
        int heals = 0;
        for (int i = 0; i < 200; i++) {
            user.method_6033(i < 100 ? 4 : 20);
            LIFESTEAL.method_8189(user, living(0, 10), 1);
            LIFESTEAL.method_8189(clientUser, living(0, 10), 3);
            heals += user.method_6032() == 9 ? 1 : 0;
        }
        assertTrue(heals > 10 && heals < 60, "30% of 100 hits heal, not " + heals);
        // One BlurpEvent for each counted heal and no other sound, so hits at 20 health play
        // nothing.
        assertEquals(Collections.nCopies(heals, BlurpEvent), world.sounds.stream().map(class_1937.Sound::sound).toList());
        assertEquals(4, clientUser.method_6032());
    }

    @Test
    void paybackAndRaiderAddDamage() {
        class_1309 target = living(0, 100);
        class_1309 user = living(0, 4);
        // Payback II with the user at 4 health and then at 10, plus one Raider II hit, take 16 in
        // all from the 100-health target.
        PAYBACK.method_8189(user, target, 2);
        user.method_6033(10);
        PAYBACK.method_8189(user, target, 2);
        hit(RAIDER, target, 2);
        assertEquals(84, target.method_6032());

        // An entity whose method_6046 returns field_6291 is tested alongside three other entity
        // types, and one Raider II hit must leave each of them at 10 health.
        class_1309 illager = new class_1309(null, world) {
            public class_1310 method_6046() {
                return class_1310.field_6291;
            }
        };
        for (class_1309 raidMob : List.of(illager, new class_1640(null, world), new class_1634(null, world), new class_1584(null, world))) {
            hit(RAIDER, raidMob, 2);
            assertEquals(10, raidMob.method_6032());
        }
    }

    @Test
    void sniperHurtsByDistanceBeyondTenBlocksUpToForty() {
        // Each row holds distance, level and expected loss: 10 blocks at level 3 loses 0, 20 at
        // level 2 loses 16, and 40 at level 3 loses 40.
        for (double[] shot : new double[][]{{10, 3, 0}, {20, 2, 16}, {40, 3, 40}}) {
            class_1309 target = living(shot[0], 100);
            hit(SNIPER, target, (int) shot[1]);
            assertEquals(100 - shot[2], target.method_6032(), 1e-4);
        }
        // The bonus comes on top of the arrow that has just hit.
        class_1309 target = living(20, 100);
        target.method_5643(world.method_48963().method_48830(), 5);
        hit(SNIPER, target, 2);
        // 100 minus the 5 already taken minus the same 16 as the 20-block row gives 79, so earlier
        // damage doesn't change the bonus.
        assertEquals(79, target.method_6032(), 1e-4);
    }

    @Test
    void thunderlordAndStormStrikeCallLightningOnSomeHitsUnderOpenSky() {
        class_1309 target = living(1.5, 20);
        // The target at x 1.5 stands in column (1, 0). The block set at (1, 70, 0) after the first
        // Storm Strike round covers that column, so each enchantment runs once before it and once
        // after it, and the assertion follows method_8311 for the target's block.
        for (class_1887 enchantment : List.of(THUNDERLORD, STORMSTRIKE, THUNDERLORD, STORMSTRIKE)) {
            world.entities.clear();
            for (int i = 0; i < 100; i++) {
                hit(enchantment, target, 3);
            }
            int bolts = world.entities.size();
            // Of 100 level-3 hits, at least one but not all must bring a bolt when method_8311 is
            // true, and none may when it is false.
            assertTrue(world.method_8311(target.method_24515()) ? bolts > 0 && bolts < 100 : bolts == 0);
            assertTrue(world.entities.stream().allMatch(bolt -> bolt instanceof class_1538 && bolt.method_19538().method_1022(target.method_19538()) == 0));
            if (enchantment == STORMSTRIKE) {
                world.method_8501(new class_2338(1, 70, 0), class_2246.field_10540.method_9564());
            }
        }
    }

    @Test
    void mysticMindTeleportsAWoundedWearerToGroundNearby() {
        // A 17 by 17 layer of field_10540 at y 55 around the wearer gives it somewhere to land
        // within 8 blocks.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8501(new class_2338(x, 55, z), class_2246.field_10540.method_9564());
            }
        }
        class_1309 wearer = living(0.5, 6);
        MYSTICMIND.method_8178(wearer, null, 1);
        assertEquals(64, wearer.method_23318());
        assertTrue(world.sounds.isEmpty());

        wearer.method_6033(5);
        // At 6 health the wearer stayed put and no sound played. At 5 health it moves to y 56, one
        // above the layer and within 8 blocks in x and z, and field_14890 plays at the spot it
        // left.
        MYSTICMIND.method_8178(wearer, null, 1);
        assertEquals(56, wearer.method_23318());
        assertTrue(Math.abs(wearer.method_23317() - 0.5) <= 8 && Math.abs(wearer.method_23321() - 0.5) <= 8);
        assertEquals(new class_1937.Sound(class_3417.field_14890, 0.5, 64, 0.5), world.sounds.get(0));
    }

    @Test
    void lunarSightHikerAndExcavatorApplyEachTick() {
        class_1657 player = new class_1657(world);
        player.method_5673(class_1304.field_6169, enchanted(LUNARSIGHT, 1));
        player.method_5673(class_1304.field_6166, enchanted(HIKER, 2));
        player.method_5673(class_1304.field_6173, enchanted(EXCAVATOR, 3));
        // One tick applies all three: Hiker II raises 0.6 to 2.1, and Excavator III sets both
        // reach attributes to 3.
        player.method_5773();
        assertTrue(player.method_6059(class_1294.field_5925));
        assertEquals(List.of(2.1f, 3.0, 3.0), List.of(player.method_49476(), player.method_5996(REACH).method_6194(), player.method_5996(ATTACK_RANGE).method_6194()));

        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        // Once Hiker's and Excavator's slots are emptied, one more tick restores 0.6 and sets both
        // attributes to 0, so the values follow the equipment on each tick.
        player.method_5773();
        assertEquals(List.of(0.6f, 0.0, 0.0), List.of(player.method_49476(), player.method_5996(REACH).method_6194(), player.method_5996(ATTACK_RANGE).method_6194()));
    }

    @Test
    void moonWalkerLaunchesOnceEachMoonRest() {
        class_1309 wearer = living(0, 20);
        wearer.method_5673(class_1304.field_6166, enchanted(MOONWALKER, 2));
        // The first tick launches the wearer: field_5904 and MOONREST are added, and field_5913
        // reads [199, 3].
        wearer.method_5773();
        assertTrue(wearer.method_6059(class_1294.field_5904) && wearer.method_6059(MOONREST));
        assertEquals(List.of(199, 3), effect(wearer, class_1294.field_5913));
        // 399 more ticks, 400 in all, outlast MOONREST but still leave only one sound, so there is
        // no second launch while it lasts; the tick after that adds the second SwoopEvent.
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
        assertTrue(lava.stream().allMatch(pos -> world.method_8320(pos).method_26204() == class_2246.field_10164));
        wearer.method_24830(true);
        wearer.method_5773();
        // Level 1 gives radius 3, so (0, 63, 0) and (2, 63, 2), about 0.5 and 2.87 from the
        // wearer, turn, while (3, 63, 0), about 3.04 away, stays lava.
        assertEquals(List.of(class_2246.field_10540, class_2246.field_10540, class_2246.field_10164), lava.stream().map(pos -> world.method_8320(pos).method_26204()).toList());
    }

    // Ticks a player wearing Dual Leap I that falls unless it jumped: g on the ground, a in the air, upper case with the key down.
    private static int airJumps(String ticks, Consumer<class_746> setup) {
        class_746 player = new class_746(new class_1937(true));
        player.method_5673(class_1304.field_6166, enchanted(DUALLEAP, 1));
        // Starts with a downward speed of 0.1, so every tick in the air is a fall, not a rise.
        player.method_18799(new class_243(0, -0.1, 0));
        setup.accept(player);
        int jumps = 0;
        for (char tick : ticks.toCharArray()) {
            player.method_24830(Character.toLowerCase(tick) == 'g');
            player.field_3913.field_3904 = Character.isUpperCase(tick);
            player.method_5773();
            // A jump counts only on a vertical speed of exactly 0.42, and the fall is then
            // restored so that the next tick starts from the same state.
            if (player.method_18798().field_1351 == 0.42) {
                jumps++;
                player.method_18799(new class_243(0, -0.1, 0));
            }
        }
        return jumps;
    }

    @Test
    void dualLeapSpendsAChargeOnAFreshPressWhileFalling() {
        // gAaAgaA gives 2: the first A spends the charge, the second A finds none, and the landing
        // on g restores it for the last A. GA gives 0 because the key was already down on the
        // ground tick.
        assertEquals(List.of(1, 0, 2), List.of(airJumps("gA", player -> { }), airJumps("GA", player -> { }), airJumps("gAaAgaA", player -> { })));
        class_1799 elytra = new class_1799(class_1802.field_8833, 1);
        // Each blocker on its own must stop the air jump: rising speed, a worn elytra, method_5804
        // with another entity, field_10382 at the player's block, the effect Levitation gives, or
        // either of two ability flags.
        List<Consumer<class_746>> blockers = List.of(
                player -> player.method_18799(new class_243(0, 0.1, 0)),
                player -> player.method_5673(class_1304.field_6174, elytra),
                player -> player.method_5804(new class_1297(null, player.method_37908())),
                player -> player.method_37908().method_8501(player.method_24515(), class_2246.field_10382.method_9564()),
                player -> player.method_6092(new class_1293(class_1294.field_5902, 100, 0)),
                player -> player.method_31549().field_7477 = true,
                player -> player.method_31549().field_7479 = true);
        for (Consumer<class_746> blocker : blockers) {
            assertEquals(0, airJumps("gA", blocker));
        }
        // After 431 damage the elytra no longer blocks, so the jump counts again.
        elytra.method_7974(431);
        assertEquals(1, airJumps("gA", blockers.get(1)), "a broken elytra");
    }

    private List<class_1799> breakBlock(class_2248 block, class_1799 tool) {
        return class_2248.method_9609(block.method_9564(), world, new class_2338(0, 64, 0), null, null, tool);
    }

    @Test
    void flashForgeSmeltsTheDropsOfAnEnchantedTool() {
        class_1799 ingot = new class_1799(new class_1792(), 1);
        class_1799 glass = new class_1799(new class_1792(), 1);
        // Two recipes are added: field_27120's item gives ingot with 0.7, and field_10540's item
        // gives glass with 1.5.
        world.method_8433().method_20702(List.of(
                new class_3861(class_1856.method_8091(class_2246.field_27120.method_8389()), ingot, 0.7f),
                new class_3861(class_1856.method_8091(class_2246.field_10540.method_8389()), glass, 1.5f)));
        class_1799 tool = enchanted(FLASHFORGE, 1);
        class_1799 smelted = breakBlock(class_2246.field_27120, tool).get(0);
        // The smelted stack has count 3 while the recipe's ingot stays at 1, so the result is not
        // the recipe's own stack.
        assertEquals(List.of(ingot.method_7909(), 3, 1), List.of(smelted.method_7909(), smelted.method_7947(), ingot.method_7947()));
        assertEquals(glass.method_7909(), breakBlock(class_2246.field_10540, tool).get(0).method_7909());
        // The two smelted breaks leave three orbs holding 0, 1 and 1 in order, and the later
        // breaks must add none.
        assertEquals(List.of(0, 1, 1), world.entities.stream().map(orb -> ((class_1303) orb).method_5919()).toList());

        CONFIG_HOLDER.getConfig().enableFlashForge = false;
        // With the flag off, the enchanted tool no longer smelts, and an unenchanted tool doesn't
        // either: the drop stays the block's own item.
        assertEquals(class_2246.field_27120.method_8389(), breakBlock(class_2246.field_27120, tool).get(0).method_7909());
        CONFIG_HOLDER.getConfig().enableFlashForge = true;
        assertEquals(class_2246.field_27120.method_8389(), breakBlock(class_2246.field_27120, ingot).get(0).method_7909());
        assertEquals(3, world.entities.size());
    }

    @Test
    void enchantingRulesSetLevelsPowerAndExclusions() {
        // Expected in registry order from Levitation to Endslayer, e.g. 5 for Raider, 2 for Hiker
        // and 3 for Excavator.
        assertEquals(List.of(2, 3, 1, 2, 1, 3, 5, 3, 3, 3, 2, 1, 1, 1, 2, 3, 1, 1, 1),
                class_7923.field_41176.method_10235().stream().map(id -> class_7923.field_41176.method_10223(id).method_8183()).toList());
        // Level 2 values of method_8182 and method_20742: 13 and 33 for Raider, 30 and 71 for
        // Toxic Strike, and 30 and 35 for Levitation.
        assertEquals(List.of(13, 33, 30, 71, 30, 35), List.of(RAIDER.method_8182(2), RAIDER.method_20742(2),
                TOXICSTRIKE.method_8182(2), TOXICSTRIKE.method_20742(2), LEVITATION.method_8182(2), LEVITATION.method_20742(2)));
        class_1887[][] exclusive = {{LIFESTEAL, PAYBACK}, {SNIPER, STORMSTRIKE}, {TOXICSTRIKE, LEVITATION},
                {TOXICSTRIKE, class_1893.field_9124}, {TOXICSTRIKE, FROSTBITE}, {LEVITATION, class_1893.field_9124}, {LEVITATION, FROSTBITE},
                {RAIDER, class_1893.field_9118}, {RAIDER, CUBICAL}, {RAIDER, ENDSLAYER}, {MOONWALKER, DUALLEAP}};
        // Each pair must refuse each other in both directions, while Life Steal must accept
        // Sniper.
        for (class_1887[] pair : exclusive) {
            assertFalse(pair[0].method_8188(pair[1]) || pair[1].method_8188(pair[0]));
        }
        assertTrue(LIFESTEAL.method_8188(SNIPER));
    }
}
