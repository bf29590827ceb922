/*
 * Drives Tabuleiro with no window or network: each test places a few pieces on an empty board,
 * then checks the code click returns for each kind of click, and when ehXeque and comeuPeca answer
 * true.
 */
package bellaNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import pecas.Fu;
import pecas.Mori;
import pecas.Noyon;
import pecas.Peca;
import pecas.Tereg;

/**
 * The codes of Tabuleiro.click, and the check test made on every move received.
 */
public class TabuleiroTest {

    private Tabuleiro tabuleiro = new Tabuleiro();
    private Map<String, Peca> mapa = new HashMap<String, Peca>();
    private List<Peca> pecas = new ArrayList<Peca>();

    @Before
    public void iniciaPartidaDasBrancas() {
        tabuleiro.criarJogador("ana");
        tabuleiro.criarJogador("bia");
        tabuleiro.setMapaPosicoesPecas(mapa);
        tabuleiro.setListaPecas(pecas);
        tabuleiro.criaPosicoes();
        tabuleiro.habilitarJogador(1);
    }

    /**
     * Key "10" is row 1, column 0; the piece goes into both the map and the list Tabuleiro was
     * given, with the board's own Posicao.
     */
    private Peca poe(Peca peca, String chave) {
        mapa.put(chave, peca);
        pecas.add(peca);
        peca.setPosicao(tabuleiro.getPosicao(chave.charAt(0) - '0', chave.charAt(1) - '0'));
        return peca;
    }

    private int click(String chave) {
        return tabuleiro.click(new int[] { chave.charAt(0) - '0', chave.charAt(1) - '0' });
    }

    @Test
    public void clickDaCodigoDeCadaCaso() {
        poe(new Tereg(null, "branca"), "00");
        Peca peao = poe(new Fu(null, "branca"), "10");
        poe(new Fu(null, "preta"), "60");

        // An empty first click gives 18 and a first click on a preta piece 19; selecting an own
        // piece gives 10, and clicking another own piece next gives 11.
        assertEquals(18, click("33"));
        assertEquals(19, click("60"));
        assertEquals(10, click("00"));
        assertEquals(11, click("10"));
        assertEquals(10, click("00"));
        // 12 comes back for an illegal second click: the Tereg cannot pass the Fu at 10, nor can
        // the Fu step diagonally onto an empty 21. Only the Fu's straight step gives 7.
        assertEquals(12, click("20"));
        assertEquals(10, click("10"));
        assertEquals(12, click("21"));
        assertEquals(10, click("10"));
        assertEquals(7, click("20"));
        // AtorJogador hands code 7 on to informarJogada; the next click starts a new selection.
        tabuleiro.informarJogada(new int[] { 2, 0 });
        assertTrue(tabuleiro.isPrimeiroClick());

        // With the Fu marked taken its click gives -1; habilitarJogador clears the mark, and the
        // same click then gives 8.
        peao.setFoiComida(true);
        assertEquals(-1, click("10"));
        tabuleiro.habilitarJogador(2);
        assertFalse(peao.isFoiComida());
        assertEquals(8, click("10"));

        // A piece still selected when a match ends is not moved by the next match's first click.
        tabuleiro.habilitarJogador(1);
        assertEquals(10, click("00"));
        tabuleiro.habilitarJogador(1);
        assertEquals(18, click("20"));
    }

    @Test
    public void xequeEhDeUmaPecaNaoComidaQueAlcancaONoyon() {
        poe(new Noyon(null, "preta"), "73");
        Peca cavalo = poe(new Mori(null, "branca"), "52");
        poe(new Noyon(null, "branca"), "00");
        assertTrue(tabuleiro.ehXeque("branca"));
        assertFalse(tabuleiro.ehXeque("preta"));
        cavalo.setFoiComida(true);
        assertFalse(tabuleiro.ehXeque("branca"));
    }

    @Test
    public void comeuPecaSoComPecaDaOutraCor() {
        poe(new Tereg(null, "branca"), "00");
        poe(new Fu(null, "branca"), "10");
        poe(new Fu(null, "preta"), "04");
        assertTrue(tabuleiro.comeuPeca(tabuleiro.getPosicao(0, 0), tabuleiro.getPosicao(0, 4)));
        assertFalse(tabuleiro.comeuPeca(tabuleiro.getPosicao(0, 0), tabuleiro.getPosicao(1, 0)));
        assertFalse(tabuleiro.comeuPeca(tabuleiro.getPosicao(0, 0), tabuleiro.getPosicao(0, 3)));
    }
}
