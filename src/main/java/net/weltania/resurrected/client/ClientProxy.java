/*
 * Client-side proxy that opens the knowledge book screen and queues fossil toasts on the client
 * toast component.
 */
package net.weltania.resurrected.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.weltania.resurrected.client.gui.FossilToast;
import net.weltania.resurrected.client.gui.KnowledgeBookScreen;
import net.weltania.resurrected.util.CommonProxy;

public class ClientProxy extends CommonProxy {

    @Override
    public void openBookGUI() {
        Minecraft.m_91087_().m_91152_(new KnowledgeBookScreen());
    }

    @Override
    public void showFossilToast(ItemStack itemStack, Level world) {
        // The toast is queued only when the world's f_46443_ flag is set; otherwise the call does
        // nothing.
        if (world.f_46443_) {
            Minecraft.m_91087_().m_91300_().m_94922_(new FossilToast(itemStack));
        }
    }
}
