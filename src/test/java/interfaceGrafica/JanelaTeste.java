package interfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

import bellaNix.Lance;
import bellaNix.Posicao;
import bellaNix.Tabuleiro;
import br.ufsc.inf.leobr.cliente.Adversario;
import pecas.Peca;

/**
 * Test helper: a window opened as Main opens it, the means to click it and to answer its dialogs
 * from the test thread, and the opponent as a second client of the stand-in server.
 */
public abstract class JanelaTeste {

    protected static final String CONECTADO = "Conex\u00e3o efetuada com \u00eaxito";
    protected static final String INICIADA = "Partida iniciada com \u00eaxito";

    protected InterfaceGrafica tela;
    protected Tabuleiro tabuleiro;
    protected Adversario adversario;

    @Before
    public void abreJanela() throws Exception {
        Adversario.novaJanela();
        tela = new InterfaceGrafica();
        Field jogo = InterfaceGrafica.class.getDeclaredField("jogo");
        jogo.setAccessible(true);
        tabuleiro = ((AtorJogador) jogo.get(tela)).getTabuleiro();
    }

    /** Fails on a message that the test did not answer, once the window is closed. */
    @After
    public void fechaJanela() throws Exception {
        List<String> abertas = mensagens();
        for (Window janela : Window.getWindows()) {
            if (janela instanceof JDialog && janela.isShowing()) {
                SwingUtilities.invokeAndWait(janela::dispose);
            }
        }
        if (adversario != null) {
            adversario.proxy.desconectar();
        }
        Adversario.novaJanela();
        tela.dispose();
        assertEquals(new ArrayList<String>(), abertas);
    }

    /** Item of the menu "Jogo": 0 Iniciar partida, 1 Conectar-se, 2 Desconectar-se. */
    protected void menu(int item) {
        SwingUtilities.invokeLater(tela.getJMenuBar().getMenu(0).getItem(item)::doClick);
    }

    protected void conecta(String nome, String servidor) throws Exception {
        menu(1);
        responde("Insira o nome do jogador", nome);
        responde("Insira o endere\u00e7o do servidor", servidor);
    }

    /** Connects the window and the opponent, then the window asks for the match when brancas. */
    protected void iniciaPartida(boolean brancas) throws Exception {
        conecta("ana", Adversario.servidor());
        mensagem(CONECTADO);
        adversario = new Adversario("bia");
        // The server takes each connection on a thread of its own: it must hold both before a
        // match is asked for.
        Thread.sleep(200);
        if (brancas) {
            menu(0);
            mensagem(INICIADA);
        } else {
            adversario.proxy.iniciarPartida(2);
        }
        assertEquals(brancas ? 2 : 1, adversario.proximo());
        aguarda(tela.btnPerdi::isVisible);
    }

    protected void mensagem(String texto) throws Exception {
        responde(texto, null);
    }

    /** Waits for the dialog that shows texto, and closes it with OK, giving resposta if any. */
    protected void responde(String texto, String resposta) throws Exception {
        for (int espera = 0; espera < 200; espera++) {
            for (Window janela : Window.getWindows()) {
                JOptionPane painel = painel(janela);
                if (painel != null && texto.equals(painel.getMessage())) {
                    SwingUtilities.invokeAndWait(() -> {
                        if (resposta != null) {
                            painel.setInputValue(resposta);
                        }
                        painel.setValue(JOptionPane.OK_OPTION);
                    });
                    return;
                }
            }
            Thread.sleep(50);
        }
        fail("Sem a mensagem \"" + texto + "\"; abertas: " + mensagens());
    }

    private static JOptionPane painel(Window janela) {
        if (janela instanceof JDialog && janela.isShowing()) {
            return (JOptionPane) ((JDialog) janela).getContentPane().getComponent(0);
        }
        return null;
    }

    private static List<String> mensagens() {
        List<String> abertas = new ArrayList<String>();
        for (Window janela : Window.getWindows()) {
            if (painel(janela) != null) {
                abertas.add(String.valueOf(painel(janela).getMessage()));
            }
        }
        return abertas;
    }

    protected void aguarda(BooleanSupplier condicao) throws Exception {
        for (int espera = 0; espera < 200 && !condicao.getAsBoolean(); espera++) {
            Thread.sleep(50);
        }
        if (!condicao.getAsBoolean()) {
            fail("A janela n\u00e3o chegou ao estado esperado; mensagens abertas: " + mensagens());
        }
    }

    protected static Peca peca(String chave) {
        return Tabuleiro.getMapaPosicoesPecas().get(chave);
    }

    protected static JLabel casa(String chave) {
        return InterfaceGrafica.getMapaPosiscoesJLabels().get(chave);
    }

    protected static boolean estaEm(Peca peca, String chave) {
        return peca.getImagem().getBounds().equals(casa(chave).getBounds());
    }

    /** Clicks square chave as a user does: on the label of the piece there, or on the square. */
    protected void clica(String chave) throws Exception {
        clicaEm(peca(chave) != null ? peca(chave).getImagem() : casa(chave));
    }

    protected void clicaEm(Component alvo) throws Exception {
        SwingUtilities.invokeLater(() -> alvo.dispatchEvent(
                new MouseEvent(alvo, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** A move by the window: the opponent receives it. */
    protected void joga(String de, String para) throws Exception {
        Peca peca = peca(de);
        clica(de);
        clica(para);
        Lance lance = (Lance) adversario.proximo();
        assertEquals(de + para, chave(lance.getPosOrigem()) + chave(lance.getPosDestino()));
        assertTrue(estaEm(peca, para));
    }

    /** A move by the opponent: the window draws it. */
    protected void recebe(String de, String para) throws Exception {
        Peca peca = peca(de);
        Lance lance = new Lance();
        lance.setPosOrigem(new Posicao(de.charAt(0) - '0', de.charAt(1) - '0'));
        lance.setPosDestino(new Posicao(para.charAt(0) - '0', para.charAt(1) - '0'));
        adversario.proxy.enviaJogada(lance);
        aguarda(() -> peca(para) == peca && estaEm(peca, para));
        // The check test and the reset of the selection run right after the drawing.
        Thread.sleep(200);
    }

    private static String chave(Posicao posicao) {
        return "" + posicao.getLinha() + posicao.getColuna();
    }
}
