/*
 * Checks the movement rule of each piece kind on its own, with no players or window. Pieces are
 * only put in the map, never given a position. Each move is asked with new Posicao objects for
 * origin and destination, so it is judged from the two squares passed in and what the map holds.
 */
package pecas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import bellaNix.Posicao;
import bellaNix.Tabuleiro;

/**
 * The movement rule and the path rule of each of the six piece kinds, on the shared map of
 * Tabuleiro.
 */
public class PecasTest {

    private Map<String, Peca> mapa = new HashMap<String, Peca>();

    @Before
    public void esvaziaTabuleiro() {
        // The Tabuleiro is made only to set the map, so each test starts from an empty board
        // holding just the pieces it places.
        new Tabuleiro().setMapaPosicoesPecas(mapa);
    }

    private static Posicao p(String chave) {
        return new Posicao(chave.charAt(0) - '0', chave.charAt(1) - '0');
    }

    private Peca poe(Peca peca, String chave) {
        mapa.put(chave, peca);
        return peca;
    }

    /** jogadaEhValida and percursoEhValido together, as Tabuleiro asks them. */
    private static boolean move(Peca peca, String de, String para) {
        return peca.jogadaEhValida(p(de), p(para)) && peca.percursoEhValido(p(de), p(para));
    }

    @Test
    public void fuAvancaUmaCasaETomaNaDiagonalParaAFrente() {
        // Branca moves toward higher rows: one step straight ahead, or one diagonal step forward
        // only onto a preta piece; a piece straight ahead blocks the step.
        Peca branco = poe(new Fu(null, "branca"), "33");
        assertTrue(move(branco, "33", "43"));
        assertFalse(move(branco, "33", "53"));
        assertFalse(move(branco, "33", "23"));
        assertFalse(move(branco, "33", "34"));
        assertFalse(move(branco, "33", "44"));
        poe(new Fu(null, "preta"), "44");
        assertTrue(move(branco, "33", "44"));
        poe(new Fu(null, "preta"), "43");
        assertFalse(move(branco, "33", "43"));

        // Preta moves toward lower rows, so 63 to 53 is forward and 73 backward; it takes on the
        // diagonal 52.
        Peca preto = poe(new Fu(null, "preta"), "63");
        assertTrue(move(preto, "63", "53"));
        assertFalse(move(preto, "63", "73"));
        poe(new Fu(null, "branca"), "52");
        assertTrue(move(preto, "63", "52"));
    }

    @Test
    public void teregAndaEmLinhaOuColunaSemSaltar() {
        Peca torre = poe(new Tereg(null, "branca"), "00");
        assertTrue(move(torre, "00", "07"));
        assertTrue(move(torre, "00", "70"));
        assertFalse(move(torre, "00", "11"));
        poe(new Fu(null, "preta"), "03");
        poe(new Fu(null, "preta"), "40");
        // With blockers at 03 and 40 the Tereg may take 03 but not pass it or 40, and the path
        // test holds in the other direction too, from 07 or 70 back to 00.
        assertTrue(move(torre, "00", "03"));
        assertFalse(move(torre, "00", "07"));
        assertFalse(move(torre, "00", "70"));
        assertFalse(move(torre, "07", "00"));
        assertFalse(move(torre, "70", "00"));
    }

    @Test
    public void moriSaltaEmL() {
        Peca cavalo = poe(new Mori(null, "branca"), "44");
        // All eight neighbours are filled, so reaching every L target shows that the Mori jumps.
        for (String chave : new String[] { "33", "34", "35", "43", "45", "53", "54", "55" }) {
            poe(new Fu(null, "preta"), chave);
        }
        for (String chave : new String[] { "65", "63", "25", "23", "56", "52", "36", "32" }) {
            assertTrue(chave, move(cavalo, "44", chave));
        }
        // 55 is one diagonal step, 46 two columns straight and 64 two rows straight; none is an L.
        assertFalse(move(cavalo, "44", "55"));
        assertFalse(move(cavalo, "44", "46"));
        assertFalse(move(cavalo, "44", "64"));
    }

    @Test
    public void temeAndaNaDiagonalSemSaltar() {
        Peca bispo = poe(new Teme(null, "branca"), "44");
        for (String chave : new String[] { "11", "17", "71", "77", "33" }) {
            assertTrue(chave, move(bispo, "44", chave));
        }
        assertFalse(move(bispo, "44", "45"));
        assertFalse(move(bispo, "44", "64"));
        assertFalse(move(bispo, "44", "65"));
        for (String chave : new String[] { "33", "35", "53", "55" }) {
            poe(new Fu(null, "preta"), chave);
        }
        // With the four diagonal neighbours filled, a neighbour can still be taken but each square
        // beyond it is closed.
        assertTrue(move(bispo, "44", "33"));
        for (String chave : new String[] { "22", "26", "62", "66" }) {
            assertFalse(chave, move(bispo, "44", chave));
        }
    }

    @Test
    public void noyonAndaUmaCasaEmQualquerDirecao() {
        Peca rei = poe(new Noyon(null, "branca"), "44");
        for (String chave : new String[] { "33", "34", "35", "43", "45", "53", "54", "55" }) {
            assertTrue(chave, move(rei, "44", chave));
        }
        assertFalse(move(rei, "44", "44"));
        assertFalse(move(rei, "44", "46"));
        assertFalse(move(rei, "44", "66"));
    }

    @Test
    public void bersAndaEmLinhaOuColunaEUmaCasaNaDiagonal() {
        Peca rainha = poe(new Bers(null, "branca"), "22");
        // Rows and columns are open to any length, but diagonals only one square: 44 is two
        // diagonal steps and 43 on no line. The preta Fu at 25 can be taken but blocks 27.
        assertTrue(move(rainha, "22", "27"));
        assertTrue(move(rainha, "22", "72"));
        assertTrue(move(rainha, "22", "33"));
        assertTrue(move(rainha, "22", "11"));
        assertFalse(move(rainha, "22", "44"));
        assertFalse(move(rainha, "22", "43"));
        poe(new Fu(null, "preta"), "25");
        assertTrue(move(rainha, "22", "25"));
        assertFalse(move(rainha, "22", "27"));
    }
}
