/*
 * Declares the book's creature entries as static constants; each is constructed and passed
 * straight through addEntry into BOOK_ENTRIES. Static initializers run in declaration order, so
 * list order matches the order written here, from DALLASAURUS first to TYRANNOSAURUS_REX last.
 * Loading this class constructs all seven entries at once, which runs the client-level lookup in
 * each BookEntry constructor.
 */
package net.weltania.resurrected.common.book;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.weltania.resurrected.common.entity.Absalomichthys;
import net.weltania.resurrected.common.entity.Carnotaurus;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.common.entity.Dimorphodon;
import net.weltania.resurrected.common.entity.IRevivableDinosaur;
import net.weltania.resurrected.common.entity.Saurichthys;
import net.weltania.resurrected.common.entity.Tylosaurus;
import net.weltania.resurrected.common.entity.TyrannosaurusRex;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.util.Helper;

public class ResurrectedBookEntries {

	/**
	 * Must stay above the entry constants. If it were declared later, the list would still be null
	 * when the first addEntry call runs.
	 */
	public static final List<BookEntry<?>> BOOK_ENTRIES = new ArrayList<>();
	
	public static final BookEntry<Dallasaurus> DALLASAURUS = addEntry(new BookEntry<Dallasaurus>(EntityRegistry.DALLASAURUS, AggressionType.PASSIVE, 10, Helper.createResource("textures/gui/book/dallasaurus.png"),
			Component.m_237115_("book.dallasaurus.description")));
	
	/**
	 * Sets this entry's text offset to 162 instead of the default 104.
	 */
	public static final BookEntry<Dimorphodon> DIMORPHODON = addEntry(new BookEntry<Dimorphodon>(EntityRegistry.DIMORPHODEN, AggressionType.PASSIVE, 10, Helper.createResource("textures/gui/book/dimorphodon.png"),
			Component.m_237115_("book.dimorphodon.description")).setTextY(162));
	
	public static final BookEntry<Carnotaurus> CARNOTAURUS = addEntry(new BookEntry<Carnotaurus>(EntityRegistry.CARNOTAURUS, AggressionType.HOSTILE, 40, Helper.createResource("textures/gui/book/carnotaurus.png"),
			Component.m_237115_("book.carnotaurus.description")));

	public static final BookEntry<Absalomichthys> ABSALOMICHTHYS = addEntry(new BookEntry<Absalomichthys>(EntityRegistry.ABSALOMICHTHYS, AggressionType.PASSIVE, 5, Helper.createResource("textures/gui/book/absalomichthys.png"),
			Component.m_237115_("book.absalomichthys.description")).setTextY(165));
	
	/**
	 * The empty first component makes maxPages 2, with the description key as the second
	 * component.
	 */
	public static final BookEntry<Tylosaurus> TYLOSAURUS = addEntry(new BookEntry<Tylosaurus>(EntityRegistry.TYLOSAURUS, AggressionType.NEUTRAL, 60, Helper.createResource("textures/gui/book/tylosaurus.png"),
			Component.m_237119_(), Component.m_237115_("book.tylosaurus.description")));
	
	public static final BookEntry<Saurichthys> SAURICHTHYS = addEntry(new BookEntry<Saurichthys>(EntityRegistry.SAURICHTHYS, AggressionType.PASSIVE, 5, Helper.createResource("textures/gui/book/saurichthys.png"),
			Component.m_237115_("book.saurichthys.description")));
	
	/**
	 * Two translation keys give this entry two pages.
	 */
	public static final BookEntry<TyrannosaurusRex> TYRANNOSAURUS_REX = addEntry(new BookEntry<TyrannosaurusRex>(EntityRegistry.TYRANNOSAURUS_REX, AggressionType.HOSTILE, 200, Helper.createResource("textures/gui/book/tyrannosaurus_rex.png"),
			Component.m_237115_("book.tyrannosaurus_rex.description"), Component.m_237115_("book.tyrannosaurus_rex.description2")));
	
	/**
	 * Returns the same instance it adds, so each constant and its list element refer to one
	 * object.
	 */
	public static <E extends LivingEntity & IRevivableDinosaur> BookEntry<E> addEntry(BookEntry<E> entry) {
		BOOK_ENTRIES.add(entry);
		return entry;
	}
}
