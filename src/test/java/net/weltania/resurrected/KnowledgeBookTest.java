/*
 * Drives the knowledge book screens on the client. Using the book item opens KnowledgeBookScreen,
 * where each DinosaurButton opens a DinosaurPageScreen only if its fossil has been discovered, and
 * page controls turn pages and go back to the book. Setup uses FossilDiscoveryTest.joinClient to
 * give the client its discovered list. Screens are checked through the texts and tooltips a
 * GuiGraphics records, and wrapped descriptions are compared against the mod's en_us language
 * file.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.weltania.resurrected.client.gui.DinosaurPageScreen;
import net.weltania.resurrected.client.gui.KnowledgeBookScreen;
import net.weltania.resurrected.client.gui.button.DinosaurButton;
import net.weltania.resurrected.registry.ItemRegistry;

class KnowledgeBookTest {

    @BeforeEach
    void load() {
        TestGame.load();
    }

    @AfterEach
    void leaveClient() {
        // Reuses the discovery test's teardown so the static client state is reset the same way.
        new FossilDiscoveryTest().leaveClient();
    }

    private static String enUs(String key) {
        // Parses the language file on every call; a missing key makes lang.get return null and
        // getAsString then throws.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(KnowledgeBookTest.class.getResourceAsStream("/assets/resurrected/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        return lang.get(key).getAsString();
    }

    private static GuiGraphics render(Screen screen, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        // The returned graphics holds only what this one render drew.
        screen.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics;
    }

    private static List<DinosaurButton> buttons(Screen book) {
        return book.m_6702_().stream().filter(DinosaurButton.class::isInstance).map(DinosaurButton.class::cast).toList();
    }

    private static DinosaurButton button(Screen book, String name) {
        // Matches the displayed name exactly and throws if no button has it.
        return buttons(book).stream().filter(b -> b.getDinosaurName().getString().equals(name)).findFirst().orElseThrow();
    }

    private static void click(int x, int y) {
        // Adds 1 to each coordinate so the press lands inside a widget whose corner is given; 0 is
        // the left mouse button.
        Minecraft.m_91087_().f_91080_.m_6375_(x + 1, y + 1, 0);
    }

    private static void assertWrapped(String key, List<String> lines) {
        // More than 2 lines proves the text was wrapped. The joined lines must equal the language
        // string, so nothing is lost, and no trimmed line may pass 32 characters.
        assertTrue(lines.size() > 2);
        assertEquals(enUs(key), String.join("", lines).trim());
        assertTrue(lines.stream().allMatch(line -> line.trim().length() <= 32), lines::toString);
    }

    @Test
    void bookOpensOnUseAndDiscoveredDinosaurOpensItsPagesAndExitReopensTheBook() {
        LocalPlayer player = FossilDiscoveryTest.joinClient(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get());
        ItemStack book = new ItemStack(ItemRegistry.KNOWLEDGE_BOOK.get());
        player.m_150109_().f_35974_.set(0, book);

        // Using the book opens the screen straight away, with no server round trip.
        book.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);

        assertEquals(SoundEvents.f_11713_, player.m_9236_().sounds.get(0).sound());
        Screen screen = assertInstanceOf(KnowledgeBookScreen.class, Minecraft.m_91087_().f_91080_);
        // Seven buttons on exactly two distinct y positions, that is, two rows.
        assertEquals(7, buttons(screen).size());
        assertEquals(2, buttons(screen).stream().map(DinosaurButton::m_252907_).collect(Collectors.toSet()).size());
        assertTrue(render(screen, 0, 0).texts.contains(enUs("container.resurrected.knowledge_book")));

        DinosaurButton trex = button(screen, "T-Rex");
        click(trex.m_252754_(), trex.m_252907_());
        Screen page = assertInstanceOf(DinosaurPageScreen.class, Minecraft.m_91087_().f_91080_);
        // Origin of a 146 by 180 page centred in the screen; the clicks below are offsets from it.
        int x = (page.f_96543_ - 146) / 2, y = (page.f_96544_ - 180) / 2;
        List<String> first = render(page, 0, 0).texts;
        // The first four texts are the name, the behaviour heading, its one entry and the value
        // 200; every text after those is the wrapped first description.
        assertEquals(List.of("T-Rex", "Behavior:", "• Hostile", "200"), first.subList(0, 4));
        assertWrapped("book.tyrannosaurus_rex.description", first.subList(4, first.size()));

        // The control at (97, 154) turns to the second description, and the one at (19, 154) turns
        // back to the same texts as before.
        click(x + 97, y + 154);
        assertWrapped("book.tyrannosaurus_rex.description2", render(page, 0, 0).texts);
        click(x + 19, y + 154);
        assertEquals(first, render(page, 0, 0).texts);

        // Three pixels lower at the same x, the press leaves the page and reopens the book.
        click(x + 19, y + 157);
        assertInstanceOf(KnowledgeBookScreen.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void undiscoveredDinosaurIsLockedShowsQuestionMarkAndOpensNothing() {
        FossilDiscoveryTest.joinClient(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get());
        // Opens the book through the proxy directly, with no item use.
        Resurrected.PROXY.openBookGUI();
        Screen book = Minecraft.m_91087_().f_91080_;
        DinosaurButton dallasaurus = button(book, "Dallasaurus"), trex = button(book, "T-Rex");

        GuiGraphics overDallasaurus = render(book, dallasaurus.m_252754_() + 1, dallasaurus.m_252907_() + 1);
        GuiGraphics overTrex = render(book, trex.m_252754_() + 1, trex.m_252907_() + 1);
        click(dallasaurus.m_252754_(), dallasaurus.m_252907_());

        // Hovering a locked button shows only a question mark, while a discovered one shows its
        // name.
        assertEquals(List.of("?"), overDallasaurus.tooltips);
        assertEquals(List.of("T-Rex"), overTrex.tooltips);
        assertTrue(dallasaurus.isLocked());
        assertFalse(trex.isLocked());
        // The same screen instance is still shown, so clicking the locked button opened nothing.
        assertSame(book, Minecraft.m_91087_().f_91080_);
    }
}
