/*
 * Each test drives the window from the test thread through menu items, clicks and dialog answers,
 * and drives the opponent through its own Proxy. It then checks the dialogs shown, the model in
 * Tabuleiro and what the opponent receives. Some tests cover the menu rules for connecting,
 * disconnecting and starting; the others play moves, a check, a resignation and a win by
 * resignation.
 */
package interfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JMenu;

import org.junit.Test;

import bellaNix.Mensagem;
import bellaNix.Tabuleiro;
import br.ufsc.inf.leobr.cliente.Adversario;
import pecas.Peca;

/**
 * What a player does, each through a window as Main opens it, the real AtorNetGames, the client
 * stand-in and the server stand-in, with the opponent as a second client of that server.
 */
public class JogoTest extends JanelaTeste {

    /**
     * No connection is made: all 32 pieces exist with icons but stay hidden, and the resign button
     * is hidden until a match starts.
     */
    @Test
    public void abreAJanelaComOTabuleiroEmolduradoEAsPecasEscondidas() {
        assertEquals("Shatar", tela.getTitle());
        assertEquals(new Dimension(800, 650), tela.getSize());
        JMenu jogo = tela.getJMenuBar().getMenu(0);
        assertEquals("Jogo", jogo.getText());
        assertEquals("Iniciar partida", jogo.getItem(0).getText());
        assertEquals("Conectar-se \u00e0 rede", jogo.getItem(1).getText());
        assertEquals("Desconectar-se \u00e0 rede", jogo.getItem(2).getText());
        for (JLabel casa : tela.listaJLabels) {
            assertTrue(casa.isVisible());
            assertEquals(50, casa.getIcon().getIconWidth());
        }
        assertEquals(32, tabuleiro.getListaPecas().size());
        for (Peca peca : tabuleiro.getListaPecas()) {
            assertFalse(peca.getImagem().isVisible());
            assertTrue(peca.getImagem().getIcon().getIconWidth() > 0);
        }
        assertFalse(tela.btnPerdi.isVisible());
    }

    @Test
    public void conectaSoComServidorEUmaVez() throws Exception {
        // portaLivre closes the socket it opened, so nothing listens on that port and the
        // connection fails; a second Conectar after success is refused.
        conecta("ana", "localhost:" + Adversario.portaLivre());
        mensagem("Conex\u00e3o n\u00e3o estabelecida");
        conecta("ana", Adversario.servidor());
        mensagem(CONECTADO);
        menu(1);
        mensagem("J\u00e1 existe uma conex\u00e3o aberta");
    }

    @Test
    public void desconectaSoQuandoConectado() throws Exception {
        conecta("ana", Adversario.servidor());
        mensagem(CONECTADO);
        // The second Desconectar finds the connection closed and shows the other message.
        menu(2);
        mensagem("Desconex\u00e3o efetuada com exito");
        menu(2);
        mensagem("N\u00e3o existe nenhuma conex\u00e3o aberta");
    }

    @Test
    public void iniciaAPartidaComOAdversarioDaRede() throws Exception {
        menu(0);
        mensagem("\u00c9 necess\u00e1rio conectar-se a uma rede antes de iniciar uma partida");
        conecta("ana", Adversario.servidor());
        mensagem(CONECTADO);
        // Alone on the server, the request is acknowledged, then the server finds no second player
        // and the window reports the match as not started.
        menu(0);
        mensagem(INICIADA);
        mensagem("Partida n\u00e3o iniciada");
        assertFalse(tela.btnPerdi.isVisible());

        adversario = new Adversario("bia");
        menu(0);
        mensagem(INICIADA);
        // The window asked, so the opponent is told 2, and the window takes the symbol and the
        // first move.
        assertEquals(2, adversario.proximo());
        aguarda(tela.btnPerdi::isVisible);
        assertTrue(tabuleiro.getJogadorLocal().isSimbolo());
        assertTrue(tabuleiro.getJogadorLocal().isDaVez());
        assertEquals("bia", tabuleiro.getJogadorRemoto().getNome());
        // Every piece is shown on the square of its place in the model.
        int pecas = 0;
        for (Map.Entry<String, Peca> lugar : Tabuleiro.getMapaPosicoesPecas().entrySet()) {
            if (lugar.getValue() != null) {
                pecas++;
                assertTrue(lugar.getValue().getImagem().isVisible());
                assertTrue(lugar.getKey(), estaEm(lugar.getValue(), lugar.getKey()));
            }
        }
        assertEquals(32, pecas);
    }

    @Test
    public void jogaUmLanceLocalEOEnviaAoAdversario() throws Exception {
        iniciaPartida(true);
        // A first click on an own piece and a second on a legal square show no message.
        joga("13", "23");
        // No piece is left under 13 and the turn has passed, so a further click is refused with a
        // message.
        assertNull(peca("13"));
        assertFalse(tabuleiro.getJogadorLocal().isDaVez());
        clica("23");
        mensagem("N\u00e3o \u00e9 a sua vez");
    }

    @Test
    public void recebeOLanceDoAdversarioEAvisaDoXeque() throws Exception {
        iniciaPartida(false);
        assertFalse(tabuleiro.getJogadorLocal().isSimbolo());
        // 06 to 25 is the Mori's jump of two rows and one column; the received move hands the turn
        // to the window.
        recebe("06", "25");
        assertTrue(tabuleiro.getJogadorLocal().isDaVez());
        joga("60", "50");
        recebe("25", "44");
        joga("67", "57");
        // From 52 the Mori reaches the preta Noyon at 73, so the window shows Xeque and keeps the
        // turn.
        recebe("44", "52");
        mensagem("Xeque");
        assertTrue(tabuleiro.getJogadorLocal().isDaVez());
        // The Noyon taken is in no check, and the moves after it still arrive. The selection is
        // reset right after the dialog closes.
        Thread.sleep(200);
        joga("50", "40");
        recebe("52", "73");
        joga("57", "47");
        recebe("13", "23");
    }

    @Test
    public void perdiEncerraAPartidaNasDuasJanelas() throws Exception {
        iniciaPartida(true);
        clicaEm(tela.btnPerdi);
        mensagem("Voc\u00ea perdeu!!");
        // Resigning sends a Mensagem, hides the button and the pieces, and leaves a board that
        // refuses clicks.
        assertTrue(adversario.proximo() instanceof Mensagem);
        assertFalse(tela.btnPerdi.isVisible());
        assertFalse(peca("00").getImagem().isVisible());
        // The board takes no more moves once the match is over.
        clicaEm(casa("13"));
        mensagem("N\u00e3o \u00e9 a sua vez");

        // The opponent asks this time, so it gets 1 and the window plays preta; a Mensagem from it
        // now ends the match as a win.
        adversario.proxy.iniciarPartida(2);
        assertEquals(1, adversario.proximo());
        aguarda(tela.btnPerdi::isVisible);
        adversario.proxy.enviaJogada(new Mensagem());
        mensagem("Voc\u00ea ganhou, o seu advers\u00e1rio desistiu!!");
        assertTrue(tabuleiro.getJogadorLocal().isVencedor());
        assertFalse(tela.btnPerdi.isVisible());
        assertFalse(peca("77").getImagem().isVisible());
    }
}
