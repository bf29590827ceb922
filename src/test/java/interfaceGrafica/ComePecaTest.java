/*
 * Plays whole exchanges between the window and the opponent client through JanelaTeste's joga and
 * recebe, each waiting until the move is sent or drawn. The first test plays branca and captures
 * with a Fu. The second plays preta, loses a Fu, resigns, and checks that the same piece object is
 * back on its starting square in the next match.
 */
package interfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import org.junit.Test;

import bellaNix.Mensagem;
import pecas.Peca;

/**
 * A capture across both sides: the piece taken leaves the board, the taking piece plays on, and
 * the next match starts with every piece back.
 */
public class ComePecaTest extends JanelaTeste {

    @Test
    public void aPecaQueComeSegueJogandoEAComidaVaiParaOPrimeiroLugarDoLado() throws Exception {
        iniciaPartida(true);
        joga("13", "23");
        recebe("64", "54");
        joga("23", "33");
        recebe("54", "44");
        Peca comida = peca("44");
        // 33 to 44 is one row forward and one column across, the Fu's capture.
        joga("33", "44");
        assertTrue(comida.isFoiComida());
        assertFalse(peca("44").isFoiComida());
        assertEquals(new Rectangle(540, 90, 50, 50), comida.getImagem().getBounds());
        recebe("63", "53");
        joga("44", "54");
    }

    @Test
    public void aPecaComidaNumaPartidaJogaNaSeguinte() throws Exception {
        iniciaPartida(false);
        recebe("13", "23");
        joga("64", "54");
        recebe("23", "33");
        joga("54", "44");
        Peca comida = peca("44");
        recebe("33", "44");
        assertTrue(comida.isFoiComida());
        clicaEm(tela.btnPerdi);
        mensagem("Voc\u00ea perdeu!!");
        assertTrue(adversario.proximo() instanceof Mensagem);

        adversario.proxy.iniciarPartida(2);
        assertEquals(1, adversario.proximo());
        aguarda(tela.btnPerdi::isVisible);
        recebe("13", "23");
        assertEquals(comida, peca("64"));
        joga("64", "54");
    }
}
