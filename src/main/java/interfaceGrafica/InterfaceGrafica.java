/*
 * Builds the Swing window for a two-player board game on an 8x8 grid and turns the user's clicks
 * into calls on AtorJogador (jogo), which answers with integer codes that exibeMensagem shows as
 * dialogs. Each square is a fixed 50-pixel label. Each piece is a label wrapped in a Peca object,
 * and a piece label moves by copying a square's bounds. The board model comes from jogo's
 * Tabuleiro. At construction the window hands it the piece list and the captured-piece slots. Two
 * maps, keyed by a row digit followed by a column digit, link positions to square labels and to
 * pieces; populaMapaPosicoesJLabels and populaMapaPosicoesPecas fill them, and the constructor
 * calls neither. Both maps must therefore be filled before atualizaTabuleiro runs, because it
 * reads both. Piece labels start hidden and only show after populaTabuleiro; limpaTabuleiro or
 * adicionaPecasParaInicioDaPartida hide them again.
 */
package interfaceGrafica;

import bellaNix.Lance;
import bellaNix.Posicao;
import bellaNix.Tabuleiro;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import pecas.Bers;
import pecas.Fu;
import pecas.Mori;
import pecas.Noyon;
import pecas.Peca;
import pecas.Teme;
import pecas.Tereg;


public class InterfaceGrafica extends JFrame implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Field initializers run in textual order, so AtorJogador receives this frame before any
	 * label, icon or piece field below has been assigned; anything it reads from the frame in its
	 * own constructor would still be null.
	 */
	private AtorJogador jogo = new AtorJogador(this);

	/**
	 * Read straight from jogo's tabuleiro field, so AtorJogador must have created its board by the
	 * time its constructor returns. setaPosicoesNasPecas indexes this grid as [row][column], each
	 * from 0 to 7.
	 */
	private Posicao[][] posicoes = this.jogo.tabuleiro.getPosicoes();


	/**
	 * Colour tags handed to every piece constructor; alterarEstadoInterfaceRemota later reads a
	 * piece's colour back and passes it to the board's check test.
	 */
	private static final String BRANCA = "branca";
	private static final String PRETA = "preta";

	/**
	 * Holds the 64 square labels in row-major order, pos1 to pos64, so index row*8+column finds a
	 * square; for example row 2, column 3 is index 19, which is pos20.
	 */
	protected List<JLabel> listaJLabels = new ArrayList<JLabel>();

	/**
	 * Static, so it is shared by every InterfaceGrafica and reachable through the static getter.
	 * Keys join the row and column digits, for example "07" for row 0, column 7, and values are
	 * square labels.
	 */
	private static Map<String, JLabel> mapaPosiscoesJLabels = new HashMap<String, JLabel>();


	/**
	 * Window width in pixels, used both for the frame size and by centerContainer when it centres
	 * the frame horizontally.
	 */
	private static final int LARGURA = 800;

	/**
	 * Window height in pixels, paired with LARGURA in the same two places.
	 */
	private static final int ALTURA = 650;



	/**
	 * Used as both the size and the minimum size, so the frame opens at 800x650 and cannot be made
	 * smaller by dragging.
	 */
	private static final Dimension dimensaoTela = new Dimension(LARGURA, ALTURA);

	/**
	 * Relative file paths, resolved against the process's working directory by ImageIcon; a
	 * missing file does not throw, it just gives an icon with no image.
	 */
	private static final String CAMINHO_MOLDURA_SUPERIOR = "imagens/moldura_superior.png";
	private static final String CAMINHO_MOLDURA_INFERIOR = "imagens/moldura_inferior.png";
	private static final String CAMINHO_MOLDURA_ESQUERDA = "imagens/moldura_esquerda.png";
	private static final String CAMINHO_MOLDURA_DIREITA = "imagens/moldura_direita.png";

	/**
	 * Square backgrounds; the darker squares use the grey image even though the fields holding
	 * them are named for black.
	 */
	private static final String CAMINHO_POSICAO_BRANCA = "imagens/posicao_branca.png";
	private static final String CAMINHO_POSICAO_CINZA = "imagens/posicao_cinza.png";

	/**
	 * One image per kind and colour; each Icon built from these is shared by every label of that
	 * kind.
	 */
	private static final String CAMINHO_PEAO_BRANCO = "imagens/peao_branco.png";
	private static final String CAMINHO_TORRE_BRANCA = "imagens/torre_branca.png";
	private static final String CAMINHO_CAVALO_BRANCO = "imagens/cavalo_branco.png";
	private static final String CAMINHO_BISPO_BRANCO = "imagens/bispo_branco.png";
	private static final String CAMINHO_REI_BRANCO = "imagens/rei_branco.png";
	private static final String CAMINHO_RAINHA_BRANCA = "imagens/rainha_branca.png";

	private static final String CAMINHO_PEAO_PRETO = "imagens/peao_preto.png";
	private static final String CAMINHO_TORRE_PRETA = "imagens/torre_preta.png";
	private static final String CAMINHO_CAVALO_PRETO = "imagens/cavalo_preto.png";
	private static final String CAMINHO_BISPO_PRETO = "imagens/bispo_preto.png";
	private static final String CAMINHO_REI_PRETO = "imagens/rei_preto.png";
	private static final String CAMINHO_RAINHA_PRETA = "imagens/rainha_preta.png";

	/**
	 * A single listener shared by the 64 squares, the 32 piece labels and the resign button. It
	 * tells them apart by comparing the event source against each field; JLabel does not override
	 * equals, so these are identity checks.
	 */
	private class EventoMouse implements MouseListener {

		/**
		 * Square branches send a fixed {row, column} pair: label posN gives row (N-1)/8 and column
		 * (N-1)%8, so pos20 gives {2, 3}. Piece branches first look up where that piece currently
		 * stands, because piece labels move around the board. Only the first matching branch runs.
		 */
		public void mouseClicked(MouseEvent evento) {
			Object source = evento.getSource();
			if (source.equals(InterfaceGrafica.this.pos1)) {
				// First row of squares: pos1 to pos8 map to row 0, columns 0 to 7.
				int[] coordenadas = { 0, 0 };
				click(coordenadas);
				// Printed after click returns, so the line appears only once any modal dialog
				// raised by that click has been closed.
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos2)) {
				int[] coordenadas = { 0, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos3)) {
				int[] coordenadas = { 0, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos4)) {
				int[] coordenadas = { 0, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos5)) {
				int[] coordenadas = { 0, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos6)) {
				int[] coordenadas = { 0, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos7)) {
				int[] coordenadas = { 0, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos8)) {
				int[] coordenadas = { 0, 7 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos9)) {
				// Second row starts: pos9 to pos16 map to row 1.
				int[] coordenadas = { 1, 0 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos10)) {
				int[] coordenadas = { 1, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos11)) {
				int[] coordenadas = { 1, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos12)) {
				int[] coordenadas = { 1, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos13)) {
				int[] coordenadas = { 1, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos14)) {
				int[] coordenadas = { 1, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos15)) {
				int[] coordenadas = { 1, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos16)) {
				int[] coordenadas = { 1, 7 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos17)) {
				// pos17 to pos24 map to row 2.
				int[] coordenadas = { 2, 0 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos18)) {
				int[] coordenadas = { 2, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos19)) {
				int[] coordenadas = { 2, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos20)) {
				int[] coordenadas = { 2, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos21)) {
				int[] coordenadas = { 2, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos22)) {
				int[] coordenadas = { 2, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos23)) {
				int[] coordenadas = { 2, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos24)) {
				int[] coordenadas = { 2, 7 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos25)) {
				// pos25 to pos32 map to row 3.
				int[] coordenadas = { 3, 0 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos26)) {
				int[] coordenadas = { 3, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos27)) {
				int[] coordenadas = { 3, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos28)) {
				int[] coordenadas = { 3, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos29)) {
				int[] coordenadas = { 3, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos30)) {
				int[] coordenadas = { 3, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos31)) {
				int[] coordenadas = { 3, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos32)) {
				int[] coordenadas = { 3, 7 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos33)) {
				// pos33 to pos40 map to row 4.
				int[] coordenadas = { 4, 0 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos34)) {
				int[] coordenadas = { 4, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos35)) {
				int[] coordenadas = { 4, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos36)) {
				int[] coordenadas = { 4, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos37)) {
				int[] coordenadas = { 4, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos38)) {
				int[] coordenadas = { 4, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos39)) {
				int[] coordenadas = { 4, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos40)) {
				int[] coordenadas = { 4, 7 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos41)) {
				// pos41 to pos48 map to row 5.
				int[] coordenadas = { 5, 0 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos42)) {
				int[] coordenadas = { 5, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos43)) {
				int[] coordenadas = { 5, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos44)) {
				int[] coordenadas = { 5, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos45)) {
				int[] coordenadas = { 5, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos46)) {
				int[] coordenadas = { 5, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos47)) {
				int[] coordenadas = { 5, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos48)) {
				int[] coordenadas = { 5, 7 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos49)) {
				// pos49 to pos56 map to row 6.
				int[] coordenadas = { 6, 0 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos50)) {
				int[] coordenadas = { 6, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos51)) {
				int[] coordenadas = { 6, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos52)) {
				int[] coordenadas = { 6, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos53)) {
				int[] coordenadas = { 6, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos54)) {
				int[] coordenadas = { 6, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos55)) {
				int[] coordenadas = { 6, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos56)) {
				int[] coordenadas = { 6, 7 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos57)) {
				// pos57 to pos64 map to row 7, the last row; pos64 gives {7, 7}.
				int[] coordenadas = { 7, 0 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos58)) {
				int[] coordenadas = { 7, 1 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos59)) {
				int[] coordenadas = { 7, 2 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos60)) {
				int[] coordenadas = { 7, 3 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos61)) {
				int[] coordenadas = { 7, 4 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos62)) {
				int[] coordenadas = { 7, 5 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos63)) {
				int[] coordenadas = { 7, 6 };
				click(coordenadas);
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.pos64)) {
				int[] coordenadas = { 7, 7 };
				click(coordenadas);
				System.out.println("Click");

			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco1)) {
				// Piece labels sit above the squares in Swing's z-order, because they are added to
				// the content pane first. A click on a visible piece therefore lands here rather
				// than on its square. Its row and column come from the Peca's current Posicao, not
				// from where the label started.
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco2)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco3)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco3);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco4)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco4);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco5)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco5);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco6)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco6);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco7)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco7);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoBranco8)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoBranco8);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemTorreBranca1)) {
				Posicao pos = verificaPosicaoClicada(imagemTorreBranca1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemTorreBranca2)) {
				Posicao pos = verificaPosicaoClicada(imagemTorreBranca2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemCavaloBranco1)) {
				Posicao pos = verificaPosicaoClicada(imagemCavaloBranco1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemCavaloBranco2)) {
				Posicao pos = verificaPosicaoClicada(imagemCavaloBranco2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemBispoBranco1)) {
				Posicao pos = verificaPosicaoClicada(imagemBispoBranco1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemBispoBranco2)) {
				Posicao pos = verificaPosicaoClicada(imagemBispoBranco2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemReiBranco)) {
				Posicao pos = verificaPosicaoClicada(imagemReiBranco);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemRainhaBranca)) {
				Posicao pos = verificaPosicaoClicada(imagemRainhaBranca);
				clickSePosicaoNaoNula(pos);

			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto1)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto2)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto3)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto3);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto4)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto4);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto5)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto5);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto6)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto6);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto7)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto7);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemPeaoPreto8)) {
				Posicao pos = verificaPosicaoClicada(imagemPeaoPreto8);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemTorrePreta1)) {
				Posicao pos = verificaPosicaoClicada(imagemTorrePreta1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemTorrePreta2)) {
				Posicao pos = verificaPosicaoClicada(imagemTorrePreta2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemCavaloPreto1)) {
				Posicao pos = verificaPosicaoClicada(imagemCavaloPreto1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemCavaloPreto2)) {
				Posicao pos = verificaPosicaoClicada(imagemCavaloPreto2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemBispoPreto1)) {
				Posicao pos = verificaPosicaoClicada(imagemBispoPreto1);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemBispoPreto2)) {
				Posicao pos = verificaPosicaoClicada(imagemBispoPreto2);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemReiPreto)) {
				Posicao pos = verificaPosicaoClicada(imagemReiPreto);
				clickSePosicaoNaoNula(pos);
			} else if (source.equals(InterfaceGrafica.this.imagemRainhaPreta)) {
				Posicao pos = verificaPosicaoClicada(imagemRainhaPreta);
				clickSePosicaoNaoNula(pos);
				// The only piece branch that logs after the click; the other piece branches log
				// inside clickSePosicaoNaoNula, and only when a position was found.
				System.out.println("Click");
			} else if (source.equals(InterfaceGrafica.this.btnPerdi)) {
				// The resign button is registered as a mouse listener, not an ActionListener, so
				// it reacts only to a mouse click on it. Keyboard activation of the button
				// produces an ActionEvent that nothing here handles.
				perdi();
			}
		}

		/**
		 * The remaining MouseListener methods are required by the interface and left empty, so
		 * only a full press-and-release click acts.
		 */
		public void mouseEntered(MouseEvent evento) {
		}

		public void mouseExited(MouseEvent evento) {
		}

		public void mousePressed(MouseEvent evento) {
		}

		public void mouseReleased(MouseEvent evento) {
		}
	}


	/**
	 * Menu bar holding the single "Jogo" menu; the constructor attaches it to the frame with
	 * setJMenuBar.
	 */
	private JMenuBar barraMenu = new JMenuBar();
	private JMenu jogar = new JMenu("Jogo");

	/**
	 * Three menu entries, each routed by EventoMenu to the connect, start or disconnect action on
	 * jogo.
	 */
	private JMenuItem iniciar_partida = new JMenuItem("Iniciar partida");
	private JMenuItem conectar_se = new JMenuItem("Conectar-se à rede");
	private JMenuItem desconectar_se = new JMenuItem("Desconectar-se à rede");
	/**
	 * Created in the constructor, not here. It stays hidden until iniciaBotao shows it, and
	 * atualizaBotao hides it again when a game ends.
	 */
	protected JButton btnPerdi;

	/**
	 * Frame images; each one is wrapped in a label below and placed around the board.
	 */
	private Icon imgMolduraSuperior = new ImageIcon(CAMINHO_MOLDURA_SUPERIOR);
	private Icon imgMolduraInferior = new ImageIcon(CAMINHO_MOLDURA_INFERIOR);
	private Icon imgMolduraEsquerda = new ImageIcon(CAMINHO_MOLDURA_ESQUERDA);
	private Icon imgMolduraDireita = new ImageIcon(CAMINHO_MOLDURA_DIREITA);

	private JLabel molduraSuperior = new JLabel(imgMolduraSuperior);
	private JLabel molduraInferior = new JLabel(imgMolduraInferior);
	private JLabel molduraEsquerda = new JLabel(imgMolduraEsquerda);
	private JLabel molduraDireita = new JLabel(imgMolduraDireita);


	/**
	 * Two shared square icons. Every square label reuses one of them instead of loading its own
	 * copy.
	 */
	private Icon imgPosicaoBranca = new ImageIcon(CAMINHO_POSICAO_BRANCA);
	private Icon imgPosicaoPreta = new ImageIcon(CAMINHO_POSICAO_CINZA);

	/**
	 * Square colours alternate along each row, and each row begins with the colour the previous
	 * row ended with. Square (row, column) is light exactly when row+column is even: pos1 (0,0) is
	 * light, pos9 (1,0) is grey, and pos64 (7,7) is light.
	 */
	private JLabel pos1 = new JLabel(imgPosicaoBranca);
	private JLabel pos2 = new JLabel(imgPosicaoPreta);
	private JLabel pos3 = new JLabel(imgPosicaoBranca);
	private JLabel pos4 = new JLabel(imgPosicaoPreta);
	private JLabel pos5 = new JLabel(imgPosicaoBranca);
	private JLabel pos6 = new JLabel(imgPosicaoPreta);
	private JLabel pos7 = new JLabel(imgPosicaoBranca);
	private JLabel pos8 = new JLabel(imgPosicaoPreta);
	private JLabel pos9 = new JLabel(imgPosicaoPreta);
	private JLabel pos10 = new JLabel(imgPosicaoBranca);
	private JLabel pos11 = new JLabel(imgPosicaoPreta);
	private JLabel pos12 = new JLabel(imgPosicaoBranca);
	private JLabel pos13 = new JLabel(imgPosicaoPreta);
	private JLabel pos14 = new JLabel(imgPosicaoBranca);
	private JLabel pos15 = new JLabel(imgPosicaoPreta);
	private JLabel pos16 = new JLabel(imgPosicaoBranca);
	private JLabel pos17 = new JLabel(imgPosicaoBranca);
	private JLabel pos18 = new JLabel(imgPosicaoPreta);
	private JLabel pos19 = new JLabel(imgPosicaoBranca);
	private JLabel pos20 = new JLabel(imgPosicaoPreta);
	private JLabel pos21 = new JLabel(imgPosicaoBranca);
	private JLabel pos22 = new JLabel(imgPosicaoPreta);
	private JLabel pos23 = new JLabel(imgPosicaoBranca);
	private JLabel pos24 = new JLabel(imgPosicaoPreta);
	private JLabel pos25 = new JLabel(imgPosicaoPreta);
	private JLabel pos26 = new JLabel(imgPosicaoBranca);
	private JLabel pos27 = new JLabel(imgPosicaoPreta);
	private JLabel pos28 = new JLabel(imgPosicaoBranca);
	private JLabel pos29 = new JLabel(imgPosicaoPreta);
	private JLabel pos30 = new JLabel(imgPosicaoBranca);
	private JLabel pos31 = new JLabel(imgPosicaoPreta);
	private JLabel pos32 = new JLabel(imgPosicaoBranca);
	private JLabel pos33 = new JLabel(imgPosicaoBranca);
	private JLabel pos34 = new JLabel(imgPosicaoPreta);
	private JLabel pos35 = new JLabel(imgPosicaoBranca);
	private JLabel pos36 = new JLabel(imgPosicaoPreta);
	private JLabel pos37 = new JLabel(imgPosicaoBranca);
	private JLabel pos38 = new JLabel(imgPosicaoPreta);
	private JLabel pos39 = new JLabel(imgPosicaoBranca);
	private JLabel pos40 = new JLabel(imgPosicaoPreta);
	private JLabel pos41 = new JLabel(imgPosicaoPreta);
	private JLabel pos42 = new JLabel(imgPosicaoBranca);
	private JLabel pos43 = new JLabel(imgPosicaoPreta);
	private JLabel pos44 = new JLabel(imgPosicaoBranca);
	private JLabel pos45 = new JLabel(imgPosicaoPreta);
	private JLabel pos46 = new JLabel(imgPosicaoBranca);
	private JLabel pos47 = new JLabel(imgPosicaoPreta);
	private JLabel pos48 = new JLabel(imgPosicaoBranca);
	private JLabel pos49 = new JLabel(imgPosicaoBranca);
	private JLabel pos50 = new JLabel(imgPosicaoPreta);
	private JLabel pos51 = new JLabel(imgPosicaoBranca);
	private JLabel pos52 = new JLabel(imgPosicaoPreta);
	private JLabel pos53 = new JLabel(imgPosicaoBranca);
	private JLabel pos54 = new JLabel(imgPosicaoPreta);
	private JLabel pos55 = new JLabel(imgPosicaoBranca);
	private JLabel pos56 = new JLabel(imgPosicaoPreta);
	private JLabel pos57 = new JLabel(imgPosicaoPreta);
	private JLabel pos58 = new JLabel(imgPosicaoBranca);
	private JLabel pos59 = new JLabel(imgPosicaoPreta);
	private JLabel pos60 = new JLabel(imgPosicaoBranca);
	private JLabel pos61 = new JLabel(imgPosicaoPreta);
	private JLabel pos62 = new JLabel(imgPosicaoBranca);
	private JLabel pos63 = new JLabel(imgPosicaoPreta);
	private JLabel pos64 = new JLabel(imgPosicaoBranca);
	/**
	 * Has no icon and no mouse listener and is not in listaJLabels, so it never enters the
	 * position map and clicks on it do nothing; the constructor only gives it bounds just right of
	 * pos64 and adds it to the window.
	 */
	private JLabel pos65 = new JLabel();

	/**
	 * Piece icons: one Icon per kind and colour, reused by the several labels of that kind.
	 */
	private Icon imgPeaoBranco = new ImageIcon(CAMINHO_PEAO_BRANCO);
	private Icon imgTorreBranca = new ImageIcon(CAMINHO_TORRE_BRANCA);
	private Icon imgCavaloBranco = new ImageIcon(CAMINHO_CAVALO_BRANCO);
	private Icon imgBispoBranco = new ImageIcon(CAMINHO_BISPO_BRANCO);
	private Icon imgRainhaBranca = new ImageIcon(CAMINHO_RAINHA_BRANCA);
	private Icon imgReiBranco = new ImageIcon(CAMINHO_REI_BRANCO);

	private Icon imgPeaoPreto = new ImageIcon(CAMINHO_PEAO_PRETO);
	private Icon imgTorrePreta = new ImageIcon(CAMINHO_TORRE_PRETA);
	private Icon imgCavaloPreto = new ImageIcon(CAMINHO_CAVALO_PRETO);
	private Icon imgBispoPreto = new ImageIcon(CAMINHO_BISPO_PRETO);
	private Icon imgRainhaPreta = new ImageIcon(CAMINHO_RAINHA_PRETA);
	private Icon imgReiPreto = new ImageIcon(CAMINHO_REI_PRETO);

	/**
	 * Piece labels. Each is handed to a Peca below, and the rest of the code reaches it through
	 * getImagem, both to add it to the window and to match a clicked label to its piece.
	 */
	private JLabel imagemPeaoBranco1 = new JLabel(imgPeaoBranco);
	private JLabel imagemPeaoBranco2 = new JLabel(imgPeaoBranco);
	private JLabel imagemPeaoBranco3 = new JLabel(imgPeaoBranco);
	private JLabel imagemPeaoBranco4 = new JLabel(imgPeaoBranco);
	private JLabel imagemPeaoBranco5 = new JLabel(imgPeaoBranco);
	private JLabel imagemPeaoBranco6 = new JLabel(imgPeaoBranco);
	private JLabel imagemPeaoBranco7 = new JLabel(imgPeaoBranco);
	private JLabel imagemPeaoBranco8 = new JLabel(imgPeaoBranco);
	private JLabel imagemTorreBranca1 = new JLabel(imgTorreBranca);
	private JLabel imagemTorreBranca2 = new JLabel(imgTorreBranca);
	private JLabel imagemCavaloBranco1 = new JLabel(imgCavaloBranco);
	private JLabel imagemCavaloBranco2 = new JLabel(imgCavaloBranco);
	private JLabel imagemBispoBranco1 = new JLabel(imgBispoBranco);
	private JLabel imagemBispoBranco2 = new JLabel(imgBispoBranco);
	private JLabel imagemReiBranco = new JLabel(imgReiBranco);
	private JLabel imagemRainhaBranca = new JLabel(imgRainhaBranca);

	private JLabel imagemPeaoPreto1 = new JLabel(imgPeaoPreto);
	private JLabel imagemPeaoPreto2 = new JLabel(imgPeaoPreto);
	private JLabel imagemPeaoPreto3 = new JLabel(imgPeaoPreto);
	private JLabel imagemPeaoPreto4 = new JLabel(imgPeaoPreto);
	private JLabel imagemPeaoPreto5 = new JLabel(imgPeaoPreto);
	private JLabel imagemPeaoPreto6 = new JLabel(imgPeaoPreto);
	private JLabel imagemPeaoPreto7 = new JLabel(imgPeaoPreto);
	private JLabel imagemPeaoPreto8 = new JLabel(imgPeaoPreto);
	private JLabel imagemTorrePreta1 = new JLabel(imgTorrePreta);
	private JLabel imagemTorrePreta2 = new JLabel(imgTorrePreta);
	private JLabel imagemCavaloPreto1 = new JLabel(imgCavaloPreto);
	private JLabel imagemCavaloPreto2 = new JLabel(imgCavaloPreto);
	private JLabel imagemBispoPreto1 = new JLabel(imgBispoPreto);
	private JLabel imagemBispoPreto2 = new JLabel(imgBispoPreto);
	private JLabel imagemReiPreto = new JLabel(imgReiPreto);
	private JLabel imagemRainhaPreta = new JLabel(imgRainhaPreta);


	/**
	 * Slots for captured pieces, each {x, y, width, height}, forming a 4x4 grid of 50-pixel cells
	 * right of the board (x 540 to 740). These sixteen fill the upper half from y 90 down to y
	 * 240, left to right within each row.
	 */
	private Integer[] posicaoBrancaComida1 = { 540, 90, 50, 50 },
			posicaoBrancaComida2 = { 590, 90, 50, 50 },
			posicaoBrancaComida3 = { 640, 90, 50, 50 },
			posicaoBrancaComida4 = { 690, 90, 50, 50 };

	private Integer[] posicaoBrancaComida5 = { 540, 140, 50, 50 },
			posicaoBrancaComida6 = { 590, 140, 50, 50 },
			posicaoBrancaComida7 = { 640, 140, 50, 50 },
			posicaoBrancaComida8 = { 690, 140, 50, 50 };

	private Integer[] posicaoBrancaComida9 = { 540, 190, 50, 50 },
			posicaoBrancaComida10 = { 590, 190, 50, 50 },
			posicaoBrancaComida11 = { 640, 190, 50, 50 },
			posicaoBrancaComida12 = { 690, 190, 50, 50 };

	private Integer[] posicaoBrancaComida13 = { 540, 240, 50, 50 },
			posicaoBrancaComida14 = { 590, 240, 50, 50 },
			posicaoBrancaComida15 = { 640, 240, 50, 50 },
			posicaoBrancaComida16 = { 690, 240, 50, 50 };

	/**
	 * The second set of sixteen slots starts at the bottom row (y 440) and climbs to y 290, so
	 * that side's captured pieces stack upward from the lower edge, toward the middle.
	 */
	private Integer[] posicaoPretaComida1 = { 540, 440, 50, 50 },
			posicaoPretaComida2 = { 590, 440, 50, 50 },
			posicaoPretaComida3 = { 640, 440, 50, 50 },
			posicaoPretaComida4 = { 690, 440, 50, 50 };

	private Integer[] posicaoPretaComida5 = { 540, 390, 50, 50 },
			posicaoPretaComida6 = { 590, 390, 50, 50 },
			posicaoPretaComida7 = { 640, 390, 50, 50 },
			posicaoPretaComida8 = { 690, 390, 50, 50 };

	private Integer[] posicaoPretaComida9 = { 540, 340, 50, 50 },
			posicaoPretaComida10 = { 590, 340, 50, 50 },
			posicaoPretaComida11 = { 640, 340, 50, 50 },
			posicaoPretaComida12 = { 690, 340, 50, 50 };

	private Integer[] posicaoPretaComida13 = { 540, 290, 50, 50 },
			posicaoPretaComida14 = { 590, 290, 50, 50 },
			posicaoPretaComida15 = { 640, 290, 50, 50 },
			posicaoPretaComida16 = { 690, 290, 50, 50 };


	/**
	 * Piece objects: each takes its own label and a colour tag. The class names are used as they
	 * stand, and one object per field means the window and the board model share these same
	 * instances.
	 */
	private Tereg torreBranca1 = new Tereg(imagemTorreBranca1, BRANCA);
	private Mori cavaloBranco1 = new Mori(imagemCavaloBranco1, BRANCA);
	private Teme bispoBranco1 = new Teme(imagemBispoBranco1, BRANCA);
	private Noyon reiBranco = new Noyon(imagemReiBranco, BRANCA);
	private Bers rainhaBranca = new Bers(imagemRainhaBranca, BRANCA);
	private Teme bispoBranco2 = new Teme(imagemBispoBranco2, BRANCA);
	private Mori cavaloBranco2 = new Mori(imagemCavaloBranco2, BRANCA);
	private Tereg torreBranca2 = new Tereg(imagemTorreBranca2, BRANCA);

	private Fu peaoBranco1 = new Fu(imagemPeaoBranco1, BRANCA);
	private Fu peaoBranco2 = new Fu(imagemPeaoBranco2, BRANCA);
	private Fu peaoBranco3 = new Fu(imagemPeaoBranco3, BRANCA);
	private Fu peaoBranco4 = new Fu(imagemPeaoBranco4, BRANCA);
	private Fu peaoBranco5 = new Fu(imagemPeaoBranco5, BRANCA);
	private Fu peaoBranco6 = new Fu(imagemPeaoBranco6, BRANCA);
	private Fu peaoBranco7 = new Fu(imagemPeaoBranco7, BRANCA);
	private Fu peaoBranco8 = new Fu(imagemPeaoBranco8, BRANCA);

	private Fu peaoPreto1 = new Fu(imagemPeaoPreto1, PRETA);
	private Fu peaoPreto2 = new Fu(imagemPeaoPreto2, PRETA);
	private Fu peaoPreto3 = new Fu(imagemPeaoPreto3, PRETA);
	private Fu peaoPreto4 = new Fu(imagemPeaoPreto4, PRETA);
	private Fu peaoPreto5 = new Fu(imagemPeaoPreto5, PRETA);
	private Fu peaoPreto6 = new Fu(imagemPeaoPreto6, PRETA);
	private Fu peaoPreto7 = new Fu(imagemPeaoPreto7, PRETA);
	private Fu peaoPreto8 = new Fu(imagemPeaoPreto8, PRETA);

	private Tereg torrePreta1 = new Tereg(imagemTorrePreta1, PRETA);
	private Mori cavaloPreto1 = new Mori(imagemCavaloPreto1, PRETA);
	private Teme bispoPreto1 = new Teme(imagemBispoPreto1, PRETA);
	private Noyon reiPreto = new Noyon(imagemReiPreto, PRETA);
	private Bers rainhaPreta = new Bers(imagemRainhaPreta, PRETA);
	private Teme bispoPreto2 = new Teme(imagemBispoPreto2, PRETA);
	private Mori cavaloPreto2 = new Mori(imagemCavaloPreto2, PRETA);
	private Tereg torrePreta2 = new Tereg(imagemTorrePreta2, PRETA);


	/**
	 * Order matters: square bounds are set before adicionaPecasParaInicioDaPartida copies them
	 * onto the piece labels, and the piece list is handed to the board before the window can
	 * receive clicks. The position maps are not filled here.
	 */
	public InterfaceGrafica() {
		Container telaPrincipal = this.getContentPane();


		barraMenu.add(jogar);

		jogar.add(iniciar_partida);
		jogar.add(conectar_se);
		jogar.add(desconectar_se);


		// Placed below the frame at (40, 553) and hidden; a game start is expected to show it
		// through iniciaBotao.
		btnPerdi = new JButton("Perdi");
		btnPerdi.setBounds(40, 553, 110, 25);
		btnPerdi.setVisible(false);


		// The frame pieces enclose the board: the top and bottom bars cover x 90 to 490, and the
		// side bars cover y 40 to 540. The playing area is left at x and y 90 to 490.
		molduraSuperior.setBounds(90, 40, 400, 50);
		molduraInferior.setBounds(90, 490, 400, 50);
		molduraEsquerda.setBounds(40, 40, 50, 500);
		molduraDireita.setBounds(490, 40, 50, 500);

		// Square posN sits at x = 90 + 50*((N-1)%8) and y = 90 + 50*((N-1)/8); for example pos20
		// lands at (240, 190), and pos64 at (440, 440).
		pos1.setBounds(90, 90, 50, 50);
		pos2.setBounds(140, 90, 50, 50);
		pos3.setBounds(190, 90, 50, 50);
		pos4.setBounds(240, 90, 50, 50);
		pos5.setBounds(290, 90, 50, 50);
		pos6.setBounds(340, 90, 50, 50);
		pos7.setBounds(390, 90, 50, 50);
		pos8.setBounds(440, 90, 50, 50);
		pos9.setBounds(90, 140, 50, 50);
		pos10.setBounds(140, 140, 50, 50);
		pos11.setBounds(190, 140, 50, 50);
		pos12.setBounds(240, 140, 50, 50);
		pos13.setBounds(290, 140, 50, 50);
		pos14.setBounds(340, 140, 50, 50);
		pos15.setBounds(390, 140, 50, 50);
		pos16.setBounds(440, 140, 50, 50);
		pos17.setBounds(90, 190, 50, 50);
		pos18.setBounds(140, 190, 50, 50);
		pos19.setBounds(190, 190, 50, 50);
		pos20.setBounds(240, 190, 50, 50);
		pos21.setBounds(290, 190, 50, 50);
		pos22.setBounds(340, 190, 50, 50);
		pos23.setBounds(390, 190, 50, 50);
		pos24.setBounds(440, 190, 50, 50);
		pos25.setBounds(90, 240, 50, 50);
		pos26.setBounds(140, 240, 50, 50);
		pos27.setBounds(190, 240, 50, 50);
		pos28.setBounds(240, 240, 50, 50);
		pos29.setBounds(290, 240, 50, 50);
		pos30.setBounds(340, 240, 50, 50);
		pos31.setBounds(390, 240, 50, 50);
		pos32.setBounds(440, 240, 50, 50);
		pos33.setBounds(90, 290, 50, 50);
		pos34.setBounds(140, 290, 50, 50);
		pos35.setBounds(190, 290, 50, 50);
		pos36.setBounds(240, 290, 50, 50);
		pos37.setBounds(290, 290, 50, 50);
		pos38.setBounds(340, 290, 50, 50);
		pos39.setBounds(390, 290, 50, 50);
		pos40.setBounds(440, 290, 50, 50);
		pos41.setBounds(90, 340, 50, 50);
		pos42.setBounds(140, 340, 50, 50);
		pos43.setBounds(190, 340, 50, 50);
		pos44.setBounds(240, 340, 50, 50);
		pos45.setBounds(290, 340, 50, 50);
		pos46.setBounds(340, 340, 50, 50);
		pos47.setBounds(390, 340, 50, 50);
		pos48.setBounds(440, 340, 50, 50);
		pos49.setBounds(90, 390, 50, 50);
		pos50.setBounds(140, 390, 50, 50);
		pos51.setBounds(190, 390, 50, 50);
		pos52.setBounds(240, 390, 50, 50);
		pos53.setBounds(290, 390, 50, 50);
		pos54.setBounds(340, 390, 50, 50);
		pos55.setBounds(390, 390, 50, 50);
		pos56.setBounds(440, 390, 50, 50);
		pos57.setBounds(90, 440, 50, 50);
		pos58.setBounds(140, 440, 50, 50);
		pos59.setBounds(190, 440, 50, 50);
		pos60.setBounds(240, 440, 50, 50);
		pos61.setBounds(290, 440, 50, 50);
		pos62.setBounds(340, 440, 50, 50);
		pos63.setBounds(390, 440, 50, 50);
		pos64.setBounds(440, 440, 50, 50);
		// One cell right of pos64, beside the last row of squares.
		pos65.setBounds(490, 440, 50, 50);

		// Must run after the square bounds above, since each piece label copies its starting
		// square's bounds; before that, every square's bounds are still empty.
		adicionaPecasParaInicioDaPartida();

		// Pieces are added before the squares. A component added earlier has a lower z-order index
		// and is painted on top, so visible pieces cover their squares.
		telaPrincipal.add(barraMenu);
		telaPrincipal.add(molduraSuperior);
		telaPrincipal.add(molduraInferior);
		telaPrincipal.add(molduraEsquerda);
		telaPrincipal.add(molduraDireita);
		telaPrincipal.add(btnPerdi);

		// All 32 piece labels are added here, though they stay hidden until populaTabuleiro makes
		// them visible.
		telaPrincipal.add(peaoBranco1.getImagem());
		telaPrincipal.add(peaoBranco2.getImagem());
		telaPrincipal.add(peaoBranco3.getImagem());
		telaPrincipal.add(peaoBranco4.getImagem());
		telaPrincipal.add(peaoBranco5.getImagem());
		telaPrincipal.add(peaoBranco6.getImagem());
		telaPrincipal.add(peaoBranco7.getImagem());
		telaPrincipal.add(peaoBranco8.getImagem());
		telaPrincipal.add(torreBranca1.getImagem());
		telaPrincipal.add(torreBranca2.getImagem());
		telaPrincipal.add(cavaloBranco1.getImagem());
		telaPrincipal.add(cavaloBranco2.getImagem());
		telaPrincipal.add(bispoBranco1.getImagem());
		telaPrincipal.add(bispoBranco2.getImagem());
		telaPrincipal.add(rainhaBranca.getImagem());
		telaPrincipal.add(reiBranco.getImagem());

		telaPrincipal.add(peaoPreto1.getImagem());
		telaPrincipal.add(peaoPreto2.getImagem());
		telaPrincipal.add(peaoPreto3.getImagem());
		telaPrincipal.add(peaoPreto4.getImagem());
		telaPrincipal.add(peaoPreto5.getImagem());
		telaPrincipal.add(peaoPreto6.getImagem());
		telaPrincipal.add(peaoPreto7.getImagem());
		telaPrincipal.add(peaoPreto8.getImagem());
		telaPrincipal.add(torrePreta1.getImagem());
		telaPrincipal.add(torrePreta2.getImagem());
		telaPrincipal.add(cavaloPreto1.getImagem());
		telaPrincipal.add(cavaloPreto2.getImagem());
		telaPrincipal.add(bispoPreto1.getImagem());
		telaPrincipal.add(bispoPreto2.getImagem());
		telaPrincipal.add(rainhaPreta.getImagem());
		telaPrincipal.add(reiPreto.getImagem());

		// Squares go in after the pieces so they lie underneath them; pos65 is added last of all.
		telaPrincipal.add(pos1);
		telaPrincipal.add(pos2);
		telaPrincipal.add(pos3);
		telaPrincipal.add(pos4);
		telaPrincipal.add(pos5);
		telaPrincipal.add(pos6);
		telaPrincipal.add(pos7);
		telaPrincipal.add(pos8);
		telaPrincipal.add(pos9);
		telaPrincipal.add(pos10);
		telaPrincipal.add(pos11);
		telaPrincipal.add(pos12);
		telaPrincipal.add(pos13);
		telaPrincipal.add(pos14);
		telaPrincipal.add(pos15);
		telaPrincipal.add(pos16);
		telaPrincipal.add(pos17);
		telaPrincipal.add(pos18);
		telaPrincipal.add(pos19);
		telaPrincipal.add(pos20);
		telaPrincipal.add(pos21);
		telaPrincipal.add(pos22);
		telaPrincipal.add(pos23);
		telaPrincipal.add(pos24);
		telaPrincipal.add(pos25);
		telaPrincipal.add(pos26);
		telaPrincipal.add(pos27);
		telaPrincipal.add(pos28);
		telaPrincipal.add(pos29);
		telaPrincipal.add(pos30);
		telaPrincipal.add(pos31);
		telaPrincipal.add(pos32);
		telaPrincipal.add(pos33);
		telaPrincipal.add(pos34);
		telaPrincipal.add(pos35);
		telaPrincipal.add(pos36);
		telaPrincipal.add(pos37);
		telaPrincipal.add(pos38);
		telaPrincipal.add(pos39);
		telaPrincipal.add(pos40);
		telaPrincipal.add(pos41);
		telaPrincipal.add(pos42);
		telaPrincipal.add(pos43);
		telaPrincipal.add(pos44);
		telaPrincipal.add(pos45);
		telaPrincipal.add(pos46);
		telaPrincipal.add(pos47);
		telaPrincipal.add(pos48);
		telaPrincipal.add(pos49);
		telaPrincipal.add(pos50);
		telaPrincipal.add(pos51);
		telaPrincipal.add(pos52);
		telaPrincipal.add(pos53);
		telaPrincipal.add(pos54);
		telaPrincipal.add(pos55);
		telaPrincipal.add(pos56);
		telaPrincipal.add(pos57);
		telaPrincipal.add(pos58);
		telaPrincipal.add(pos59);
		telaPrincipal.add(pos60);
		telaPrincipal.add(pos61);
		telaPrincipal.add(pos62);
		telaPrincipal.add(pos63);
		telaPrincipal.add(pos64);
		telaPrincipal.add(pos65);



		// One listener instance serves every clickable component, which is why mouseClicked has to
		// dispatch on the event source.
		EventoMouse eventoMouse = new EventoMouse();

		pos1.addMouseListener(eventoMouse);
		pos2.addMouseListener(eventoMouse);
		pos3.addMouseListener(eventoMouse);
		pos4.addMouseListener(eventoMouse);
		pos5.addMouseListener(eventoMouse);
		pos6.addMouseListener(eventoMouse);
		pos7.addMouseListener(eventoMouse);
		pos8.addMouseListener(eventoMouse);
		pos9.addMouseListener(eventoMouse);
		pos10.addMouseListener(eventoMouse);
		pos11.addMouseListener(eventoMouse);
		pos12.addMouseListener(eventoMouse);
		pos13.addMouseListener(eventoMouse);
		pos14.addMouseListener(eventoMouse);
		pos15.addMouseListener(eventoMouse);
		pos16.addMouseListener(eventoMouse);
		pos17.addMouseListener(eventoMouse);
		pos18.addMouseListener(eventoMouse);
		pos19.addMouseListener(eventoMouse);
		pos20.addMouseListener(eventoMouse);
		pos21.addMouseListener(eventoMouse);
		pos22.addMouseListener(eventoMouse);
		pos23.addMouseListener(eventoMouse);
		pos24.addMouseListener(eventoMouse);
		pos25.addMouseListener(eventoMouse);
		pos26.addMouseListener(eventoMouse);
		pos27.addMouseListener(eventoMouse);
		pos28.addMouseListener(eventoMouse);
		pos29.addMouseListener(eventoMouse);
		pos30.addMouseListener(eventoMouse);
		pos31.addMouseListener(eventoMouse);
		pos32.addMouseListener(eventoMouse);
		pos33.addMouseListener(eventoMouse);
		pos34.addMouseListener(eventoMouse);
		pos35.addMouseListener(eventoMouse);
		pos36.addMouseListener(eventoMouse);
		pos37.addMouseListener(eventoMouse);
		pos38.addMouseListener(eventoMouse);
		pos39.addMouseListener(eventoMouse);
		pos40.addMouseListener(eventoMouse);
		pos41.addMouseListener(eventoMouse);
		pos42.addMouseListener(eventoMouse);
		pos43.addMouseListener(eventoMouse);
		pos44.addMouseListener(eventoMouse);
		pos45.addMouseListener(eventoMouse);
		pos46.addMouseListener(eventoMouse);
		pos47.addMouseListener(eventoMouse);
		pos48.addMouseListener(eventoMouse);
		pos49.addMouseListener(eventoMouse);
		pos50.addMouseListener(eventoMouse);
		pos51.addMouseListener(eventoMouse);
		pos52.addMouseListener(eventoMouse);
		pos53.addMouseListener(eventoMouse);
		pos54.addMouseListener(eventoMouse);
		pos55.addMouseListener(eventoMouse);
		pos56.addMouseListener(eventoMouse);
		pos57.addMouseListener(eventoMouse);
		pos58.addMouseListener(eventoMouse);
		pos59.addMouseListener(eventoMouse);
		pos60.addMouseListener(eventoMouse);
		pos61.addMouseListener(eventoMouse);
		pos62.addMouseListener(eventoMouse);
		pos63.addMouseListener(eventoMouse);
		pos64.addMouseListener(eventoMouse);

		// Piece labels need their own listeners: a visible piece sits on top of its square, so its
		// square never sees that click.
		imagemPeaoBranco1.addMouseListener(eventoMouse);
		imagemPeaoBranco2.addMouseListener(eventoMouse);
		imagemPeaoBranco3.addMouseListener(eventoMouse);
		imagemPeaoBranco4.addMouseListener(eventoMouse);
		imagemPeaoBranco5.addMouseListener(eventoMouse);
		imagemPeaoBranco6.addMouseListener(eventoMouse);
		imagemPeaoBranco7.addMouseListener(eventoMouse);
		imagemPeaoBranco8.addMouseListener(eventoMouse);
		imagemTorreBranca1.addMouseListener(eventoMouse);
		imagemTorreBranca2.addMouseListener(eventoMouse);
		imagemCavaloBranco1.addMouseListener(eventoMouse);
		imagemCavaloBranco2.addMouseListener(eventoMouse);
		imagemBispoBranco1.addMouseListener(eventoMouse);
		imagemBispoBranco2.addMouseListener(eventoMouse);
		imagemReiBranco.addMouseListener(eventoMouse);
		imagemRainhaBranca.addMouseListener(eventoMouse);

		imagemPeaoPreto1.addMouseListener(eventoMouse);
		imagemPeaoPreto2.addMouseListener(eventoMouse);
		imagemPeaoPreto3.addMouseListener(eventoMouse);
		imagemPeaoPreto4.addMouseListener(eventoMouse);
		imagemPeaoPreto5.addMouseListener(eventoMouse);
		imagemPeaoPreto6.addMouseListener(eventoMouse);
		imagemPeaoPreto7.addMouseListener(eventoMouse);
		imagemPeaoPreto8.addMouseListener(eventoMouse);
		imagemTorrePreta1.addMouseListener(eventoMouse);
		imagemTorrePreta2.addMouseListener(eventoMouse);
		imagemCavaloPreto1.addMouseListener(eventoMouse);
		imagemCavaloPreto2.addMouseListener(eventoMouse);
		imagemBispoPreto1.addMouseListener(eventoMouse);
		imagemBispoPreto2.addMouseListener(eventoMouse);
		imagemReiPreto.addMouseListener(eventoMouse);
		imagemRainhaPreta.addMouseListener(eventoMouse);

		btnPerdi.addMouseListener(eventoMouse);

		// The piece list goes to the board first, because verificaPosicaoClicada searches it on
		// every click on a piece. Next come the 64-entry label list that populaMapaPosicoesJLabels
		// later reads, and then the captured-piece slots.
		populaListaPecas();
		populaListaJLabels();
		populaListaPosicoesPecasComidas();



		// Menu entries use an ActionListener, unlike the squares and the resign button, so they
		// also respond to keyboard selection.
		EventoMenu eventoMenu = new EventoMenu();
		iniciar_partida.addActionListener(eventoMenu);
		conectar_se.addActionListener(eventoMenu);
		desconectar_se.addActionListener(eventoMenu);

		setJMenuBar(barraMenu);

		setSize(dimensaoTela);
		setMinimumSize(dimensaoTela);

		setTitle("Shatar");
		// The frame is shown before centerContainer moves it, so it can appear briefly at its
		// default location.
		setVisible(true);

		centerContainer(this);

	}


	/**
	 * Puts every piece label back on its starting square by copying square bounds, sets its
	 * tooltip and hides it. It touches only the labels: each Peca's Posicao and the board's
	 * position map are set by setaPosicoesNasPecas and populaMapaPosicoesPecas. One colour's back
	 * row goes on pos1 to pos8 (row 0) with its pawns on pos9 to pos16 (row 1). The other's pawns
	 * go on pos49 to pos56 (row 6) and its back row on pos57 to pos64 (row 7).
	 */
	public void adicionaPecasParaInicioDaPartida() {
		imagemTorreBranca1.setBounds(pos1.getBounds());
		imagemTorreBranca1.setToolTipText("Torre");
		imagemTorreBranca1.setVisible(false);

		imagemCavaloBranco1.setBounds(pos2.getBounds());
		imagemCavaloBranco1.setToolTipText("Cavalo");
		imagemCavaloBranco1.setVisible(false);

		imagemBispoBranco1.setBounds(pos3.getBounds());
		imagemBispoBranco1.setToolTipText("Bispo");
		imagemBispoBranco1.setVisible(false);

		// The king label goes on column 3 and the queen on column 4, matching keys "03" and "04"
		// in populaMapaPosicoesPecas.
		imagemReiBranco.setBounds(pos4.getBounds());
		imagemReiBranco.setToolTipText("Rei");
		imagemReiBranco.setVisible(false);

		imagemRainhaBranca.setBounds(pos5.getBounds());
		imagemRainhaBranca.setToolTipText("Rainha");
		imagemRainhaBranca.setVisible(false);

		imagemBispoBranco2.setBounds(pos6.getBounds());
		imagemBispoBranco2.setToolTipText("Bispo");
		imagemBispoBranco2.setVisible(false);

		imagemCavaloBranco2.setBounds(pos7.getBounds());
		imagemCavaloBranco2.setToolTipText("Cavalo");
		imagemCavaloBranco2.setVisible(false);

		imagemTorreBranca2.setBounds(pos8.getBounds());
		imagemTorreBranca2.setToolTipText("Torre");
		imagemTorreBranca2.setVisible(false);

		imagemPeaoBranco1.setBounds(pos9.getBounds());
		imagemPeaoBranco1.setToolTipText("Peão");
		imagemPeaoBranco1.setVisible(false);

		imagemPeaoBranco2.setBounds(pos10.getBounds());
		imagemPeaoBranco2.setToolTipText("Peão");
		imagemPeaoBranco2.setVisible(false);

		imagemPeaoBranco3.setBounds(pos11.getBounds());
		imagemPeaoBranco3.setToolTipText("Peão");
		imagemPeaoBranco3.setVisible(false);

		imagemPeaoBranco4.setBounds(pos12.getBounds());
		imagemPeaoBranco4.setToolTipText("Peão");
		imagemPeaoBranco4.setVisible(false);

		imagemPeaoBranco5.setBounds(pos13.getBounds());
		imagemPeaoBranco5.setToolTipText("Peão");
		imagemPeaoBranco5.setVisible(false);

		imagemPeaoBranco6.setBounds(pos14.getBounds());
		imagemPeaoBranco6.setToolTipText("Peão");
		imagemPeaoBranco6.setVisible(false);

		imagemPeaoBranco7.setBounds(pos15.getBounds());
		imagemPeaoBranco7.setToolTipText("Peão");
		imagemPeaoBranco7.setVisible(false);

		imagemPeaoBranco8.setBounds(pos16.getBounds());
		imagemPeaoBranco8.setToolTipText("Peão");
		imagemPeaoBranco8.setVisible(false);


		// The second colour's pawns start on row 6, mirroring the first colour's row 1.
		imagemPeaoPreto1.setBounds(pos49.getBounds());
		imagemPeaoPreto1.setToolTipText("Peão");
		imagemPeaoPreto1.setVisible(false);

		imagemPeaoPreto2.setBounds(pos50.getBounds());
		imagemPeaoPreto2.setToolTipText("Peão");
		imagemPeaoPreto2.setVisible(false);

		imagemPeaoPreto3.setBounds(pos51.getBounds());
		imagemPeaoPreto3.setToolTipText("Peão");
		imagemPeaoPreto3.setVisible(false);

		imagemPeaoPreto4.setBounds(pos52.getBounds());
		imagemPeaoPreto4.setToolTipText("Peão");
		imagemPeaoPreto4.setVisible(false);

		imagemPeaoPreto5.setBounds(pos53.getBounds());
		imagemPeaoPreto5.setToolTipText("Peão");
		imagemPeaoPreto5.setVisible(false);

		imagemPeaoPreto6.setBounds(pos54.getBounds());
		imagemPeaoPreto6.setToolTipText("Peão");
		imagemPeaoPreto6.setVisible(false);

		imagemPeaoPreto7.setBounds(pos55.getBounds());
		imagemPeaoPreto7.setToolTipText("Peão");
		imagemPeaoPreto7.setVisible(false);

		imagemPeaoPreto8.setBounds(pos56.getBounds());
		imagemPeaoPreto8.setToolTipText("Peão");
		imagemPeaoPreto8.setVisible(false);

		imagemTorrePreta1.setBounds(pos57.getBounds());
		imagemTorrePreta1.setToolTipText("Torre");
		imagemTorrePreta1.setVisible(false);

		imagemCavaloPreto1.setBounds(pos58.getBounds());
		imagemCavaloPreto1.setToolTipText("Cavalo");
		imagemCavaloPreto1.setVisible(false);

		imagemBispoPreto1.setBounds(pos59.getBounds());
		imagemBispoPreto1.setToolTipText("Bispo");
		imagemBispoPreto1.setVisible(false);

		imagemReiPreto.setBounds(pos60.getBounds());
		imagemReiPreto.setToolTipText("Rei");
		imagemReiPreto.setVisible(false);

		imagemRainhaPreta.setBounds(pos61.getBounds());
		imagemRainhaPreta.setToolTipText("Rainha");
		imagemRainhaPreta.setVisible(false);

		imagemBispoPreto2.setBounds(pos62.getBounds());
		imagemBispoPreto2.setToolTipText("Bispo");
		imagemBispoPreto2.setVisible(false);

		imagemCavaloPreto2.setBounds(pos63.getBounds());
		imagemCavaloPreto2.setToolTipText("Cavalo");
		imagemCavaloPreto2.setVisible(false);

		imagemTorrePreta2.setBounds(pos64.getBounds());
		imagemTorrePreta2.setToolTipText("Torre");
		imagemTorrePreta2.setVisible(false);
	}


	/**
	 * Routes menu choices by identity of the source item to connect, start or disconnect. Each of
	 * these shows the code that jogo returns.
	 */
	private class EventoMenu implements ActionListener {
		public void actionPerformed(ActionEvent evento) {
			Object source = evento.getSource();
			if (source.equals(InterfaceGrafica.this.conectar_se)) {
				conecta();
			} else if (source.equals(InterfaceGrafica.this.iniciar_partida)) {
				inicia();
			} else if (source.equals(InterfaceGrafica.this.desconectar_se)) {
				desconcta();
			}
		}
	}

	/**
	 * Runs when the resign button is clicked. It sends through jogo.enviaJogada and keeps the
	 * returned code. Then it hides and resets the pieces and hides the button before showing the
	 * message, so the board is already cleared when the modal dialog blocks.
	 */
	private void perdi() {
		int resultado = this.jogo.enviaJogada();
		adicionaPecasParaInicioDaPartida();
		atualizaBotao();
		exibeMensagem(resultado);

	}

	/**
	 * The same reset as perdi, but always showing message 23, the one announcing the opponent gave
	 * up; nothing is sent through jogo here.
	 */
	public void executaRecebeJogada() {
		adicionaPecasParaInicioDaPartida();
		atualizaBotao();
		exibeMensagem(23);
	}

	/**
	 * Hides the resign button; called by both perdi and executaRecebeJogada at the end of a game.
	 */
	private void atualizaBotao() {
		this.btnPerdi.setVisible(false);
	}

	/**
	 * Public so that code driving the game can show the resign button once a match is under way.
	 */
	public void iniciaBotao() {
		this.btnPerdi.setVisible(true);
	}

	/**
	 * Starts a match through jogo and shows whatever code it returns; codes exibeMensagem has no
	 * case for produce no dialog.
	 */
	private void inicia() {
		int resultado = this.jogo.iniciarPartida();
		exibeMensagem(resultado);

	}

	/**
	 * Linear search of the board's 32-piece list for the piece that owns this label, compared by
	 * identity. Returns that piece's current Posicao, or null when no piece owns the label, which
	 * clickSePosicaoNaoNula then ignores.
	 */
	private Posicao verificaPosicaoClicada(JLabel imagem) {

		Posicao pos = null;

		for (Peca peca : this.jogo.getTabuleiro().getListaPecas()) {
			if (peca.getImagem().equals(imagem)) {
				pos = peca.getPosicao();
				break;
			}

		}
		return pos;
	}

	/**
	 * Passes the {row, column} pair to jogo.click and shows the resulting code. Codes -1, 7 and 10
	 * are passed over silently, and any other code with no case in exibeMensagem also shows
	 * nothing.
	 */
	private void click(int[] coordenadas) {
		int resultado = this.jogo.click(coordenadas);

		if (resultado != -1 && resultado != 7 && resultado != 10)
			exibeMensagem(resultado);

	}

	/**
	 * Static getter for the shared square map; atualizaTabuleiro goes through it to find a
	 * destination square's label.
	 */
	public static Map<String, JLabel> getMapaPosiscoesJLabels() {
		return mapaPosiscoesJLabels;
	}

	/**
	 * Used for a move made on this side: it redraws the move through atualizaTabuleiro, then sets
	 * the board's primeiroClick flag to true, after the labels and map already reflect the move.
	 * The Tabuleiro is fetched only to set that flag.
	 */
	public void alterarEstadoInterface(Lance lance) {

		Tabuleiro tabuleiro = this.jogo.getTabuleiro();
		Posicao posOrigem = lance.getPosOrigem();
		Posicao posDestino = lance.getPosDestino();
		atualizaTabuleiro(posOrigem, posDestino);
		tabuleiro.setPrimeiroClick(true);

	}

	/**
	 * Used for a move received from the other side. It applies the move the same way, then asks
	 * the board whether the colour of the piece now at the destination is in check, and shows
	 * message 21 if so.
	 */
	public void alterarEstadoInterfaceRemota(Lance lance) {
		Tabuleiro tabuleiro = this.jogo.getTabuleiro();
		Posicao posOrigem = lance.getPosOrigem();
		Posicao posDestino = lance.getPosDestino();
		int linha = posDestino.getLinha();
		int coluna = posDestino.getColuna();
		atualizaTabuleiro(posOrigem, posDestino);

		// Looked up after atualizaTabuleiro so the query runs against the board with the move
		// already applied.
		Peca peca = tabuleiro.buscaPeca(linha, coluna);
		String cor = peca.getCor();
		boolean xeque = tabuleiro.ehXeque(cor);

		if (xeque) {
			exibeMensagem(21);
		}

		tabuleiro.setPrimeiroClick(true);
	}

	/**
	 * Moves a piece in both the view and the board map. Keys join row and column digits; the empty
	 * string forces string concatenation, so row 1, column 3 gives "13" rather than the integer
	 * sum 4. For example, origin (1,3) and destination (3,3) give keys "13" and "33", and "33"
	 * finds pos28 at (240, 240). Both maps must already be filled for these lookups to find
	 * anything.
	 */
	public void atualizaTabuleiro(Posicao posOrigem, Posicao posDestino) {
		String posD = posDestino.getLinha() + "" + posDestino.getColuna();
		JLabel posicao = getMapaPosiscoesJLabels().get(posD);
		String posO = posOrigem.getLinha() + "" + posOrigem.getColuna();

		Peca pecaOrigem = this.jogo.getTabuleiro().getMapaPosicoesPecas().get(posO);

		// Only the moving piece's label is repositioned; a piece already under key posD is dropped
		// from the map by the put below, but its label is not moved by this method.
		pecaOrigem.getImagem().setBounds(posicao.getBounds());

		pecaOrigem.setPosicao(posDestino);

		// Origin is cleared before the destination is written, so the map never holds the moving
		// piece under two keys at once.
		this.jogo.getTabuleiro().getMapaPosicoesPecas().put(posO, null);

		this.jogo.getTabuleiro().getMapaPosicoesPecas().put(posD, pecaOrigem);

	}

	/**
	 * Connects through jogo and shows the returned code, for example 0 on success or 1 if a
	 * connection is already open.
	 */
	private void conecta() {
		int resultado = this.jogo.conectar();
		exibeMensagem(resultado);
	}

	/**
	 * Disconnects through jogo and shows the returned code; 3, 4 and 5 are the codes exibeMensagem
	 * has messages for.
	 */
	private void desconcta() {
		int resultado = this.jogo.desconectar();
		exibeMensagem(resultado);

	}

	/**
	 * Modal prompt for the player's name; JOptionPane returns null if the dialog is cancelled or
	 * closed.
	 */
	public String obterIdJogador() {
		return JOptionPane.showInputDialog(this, "Insira o nome do jogador");
	}

	/**
	 * Pre-fills the prompt with "localhost". Cancelling returns null, which overwrites that
	 * default, so callers can receive null.
	 */
	public String obterIdServidor() {

		String idServidor = "localhost";

		idServidor = JOptionPane.showInputDialog(this, "Insira o endere\u00e7o do servidor", idServidor);

		return idServidor;
	}

	/**
	 * Builds two lists of sixteen slots each and hands them to the board. The upper
	 * posicaoBrancaComida slots go into the list set as setListaPosicoesPecasPretasComidas, and
	 * the lower posicaoPretaComida slots into setListaPosicoesPecasBrancasComidas.
	 */
	private void populaListaPosicoesPecasComidas() {

		List<Integer[]> listaPosicoesPecasPretasComidas = new ArrayList<Integer[]>();
		List<Integer[]> listaPosicoesPecasBrancasComidas = new ArrayList<Integer[]>();

		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida1);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida2);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida3);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida4);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida5);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida6);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida7);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida8);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida9);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida10);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida11);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida12);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida13);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida14);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida15);
		listaPosicoesPecasPretasComidas.add(posicaoBrancaComida16);

		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida1);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida2);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida3);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida4);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida5);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida6);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida7);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida8);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida9);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida10);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida11);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida12);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida13);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida14);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida15);
		listaPosicoesPecasBrancasComidas.add(posicaoPretaComida16);

		this.jogo.getTabuleiro().setListaPosicoesPecasBrancasComidas(listaPosicoesPecasBrancasComidas);
		this.jogo.getTabuleiro().setListaPosicoesPecasPretasComidas(listaPosicoesPecasPretasComidas);

	}

	/**
	 * Appends the 64 squares in row-major order; populaMapaPosicoesJLabels relies on exactly this
	 * order and count to pair each index with its row and column.
	 */
	private void populaListaJLabels() {

		this.listaJLabels.add(pos1);
		this.listaJLabels.add(pos2);
		this.listaJLabels.add(pos3);
		this.listaJLabels.add(pos4);
		this.listaJLabels.add(pos5);
		this.listaJLabels.add(pos6);
		this.listaJLabels.add(pos7);
		this.listaJLabels.add(pos8);
		this.listaJLabels.add(pos9);
		this.listaJLabels.add(pos10);
		this.listaJLabels.add(pos11);
		this.listaJLabels.add(pos12);
		this.listaJLabels.add(pos13);
		this.listaJLabels.add(pos14);
		this.listaJLabels.add(pos15);
		this.listaJLabels.add(pos16);
		this.listaJLabels.add(pos17);
		this.listaJLabels.add(pos18);
		this.listaJLabels.add(pos19);
		this.listaJLabels.add(pos20);
		this.listaJLabels.add(pos21);
		this.listaJLabels.add(pos22);
		this.listaJLabels.add(pos23);
		this.listaJLabels.add(pos24);
		this.listaJLabels.add(pos25);
		this.listaJLabels.add(pos26);
		this.listaJLabels.add(pos27);
		this.listaJLabels.add(pos28);
		this.listaJLabels.add(pos29);
		this.listaJLabels.add(pos30);
		this.listaJLabels.add(pos31);
		this.listaJLabels.add(pos32);
		this.listaJLabels.add(pos33);
		this.listaJLabels.add(pos34);
		this.listaJLabels.add(pos35);
		this.listaJLabels.add(pos36);
		this.listaJLabels.add(pos37);
		this.listaJLabels.add(pos38);
		this.listaJLabels.add(pos39);
		this.listaJLabels.add(pos40);
		this.listaJLabels.add(pos41);
		this.listaJLabels.add(pos42);
		this.listaJLabels.add(pos43);
		this.listaJLabels.add(pos44);
		this.listaJLabels.add(pos45);
		this.listaJLabels.add(pos46);
		this.listaJLabels.add(pos47);
		this.listaJLabels.add(pos48);
		this.listaJLabels.add(pos49);
		this.listaJLabels.add(pos50);
		this.listaJLabels.add(pos51);
		this.listaJLabels.add(pos52);
		this.listaJLabels.add(pos53);
		this.listaJLabels.add(pos54);
		this.listaJLabels.add(pos55);
		this.listaJLabels.add(pos56);
		this.listaJLabels.add(pos57);
		this.listaJLabels.add(pos58);
		this.listaJLabels.add(pos59);
		this.listaJLabels.add(pos60);
		this.listaJLabels.add(pos61);
		this.listaJLabels.add(pos62);
		this.listaJLabels.add(pos63);
		this.listaJLabels.add(pos64);

	}

	/**
	 * Collects all 32 pieces for the board. Order does not matter to verificaPosicaoClicada, which
	 * only looks for a matching label.
	 */
	private void populaListaPecas() {

		List<Peca> listaPecas = new ArrayList<Peca>();

		listaPecas.add(torreBranca1);
		listaPecas.add(torreBranca2);

		listaPecas.add(torrePreta1);
		listaPecas.add(torrePreta2);

		listaPecas.add(cavaloBranco1);
		listaPecas.add(cavaloBranco2);

		listaPecas.add(cavaloPreto1);
		listaPecas.add(cavaloPreto2);

		listaPecas.add(bispoBranco1);
		listaPecas.add(bispoBranco2);

		listaPecas.add(bispoPreto1);
		listaPecas.add(bispoPreto2);

		listaPecas.add(reiBranco);
		listaPecas.add(reiPreto);

		listaPecas.add(rainhaBranca);
		listaPecas.add(rainhaPreta);

		listaPecas.add(peaoBranco1);
		listaPecas.add(peaoBranco2);
		listaPecas.add(peaoBranco3);
		listaPecas.add(peaoBranco4);
		listaPecas.add(peaoBranco5);
		listaPecas.add(peaoBranco6);
		listaPecas.add(peaoBranco7);
		listaPecas.add(peaoBranco8);

		listaPecas.add(peaoPreto1);
		listaPecas.add(peaoPreto2);
		listaPecas.add(peaoPreto3);
		listaPecas.add(peaoPreto4);
		listaPecas.add(peaoPreto5);
		listaPecas.add(peaoPreto6);
		listaPecas.add(peaoPreto7);
		listaPecas.add(peaoPreto8);

		this.jogo.getTabuleiro().setListaPecas(listaPecas);

	}

	/**
	 * Makes all 32 piece labels visible wherever they currently sit; it does not move them, so
	 * pieces appear on their starting squares only after adicionaPecasParaInicioDaPartida has run.
	 */
	public void populaTabuleiro() {

		this.imagemTorreBranca1.setVisible(true);
		this.imagemTorreBranca2.setVisible(true);
		this.imagemCavaloBranco1.setVisible(true);
		this.imagemCavaloBranco2.setVisible(true);
		this.imagemBispoBranco1.setVisible(true);
		this.imagemBispoBranco2.setVisible(true);
		this.imagemRainhaBranca.setVisible(true);
		this.imagemReiBranco.setVisible(true);
		this.imagemPeaoBranco1.setVisible(true);
		this.imagemPeaoBranco2.setVisible(true);
		this.imagemPeaoBranco3.setVisible(true);
		this.imagemPeaoBranco4.setVisible(true);
		this.imagemPeaoBranco5.setVisible(true);
		this.imagemPeaoBranco6.setVisible(true);
		this.imagemPeaoBranco7.setVisible(true);
		this.imagemPeaoBranco8.setVisible(true);

		this.imagemTorrePreta1.setVisible(true);
		this.imagemTorrePreta2.setVisible(true);
		this.imagemCavaloPreto1.setVisible(true);
		this.imagemCavaloPreto2.setVisible(true);
		this.imagemBispoPreto1.setVisible(true);
		this.imagemBispoPreto2.setVisible(true);
		this.imagemRainhaPreta.setVisible(true);
		this.imagemReiPreto.setVisible(true);
		this.imagemPeaoPreto1.setVisible(true);
		this.imagemPeaoPreto2.setVisible(true);
		this.imagemPeaoPreto3.setVisible(true);
		this.imagemPeaoPreto4.setVisible(true);
		this.imagemPeaoPreto5.setVisible(true);
		this.imagemPeaoPreto6.setVisible(true);
		this.imagemPeaoPreto7.setVisible(true);
		this.imagemPeaoPreto8.setVisible(true);

	}

	/**
	 * Hides all 32 piece labels without moving them or changing the board model.
	 */
	public void limpaTabuleiro() {
		this.imagemTorreBranca1.setVisible(false);
		this.imagemTorreBranca2.setVisible(false);
		this.imagemCavaloBranco1.setVisible(false);
		this.imagemCavaloBranco2.setVisible(false);
		this.imagemBispoBranco1.setVisible(false);
		this.imagemBispoBranco2.setVisible(false);
		this.imagemRainhaBranca.setVisible(false);
		this.imagemReiBranco.setVisible(false);
		this.imagemPeaoBranco1.setVisible(false);
		this.imagemPeaoBranco2.setVisible(false);
		this.imagemPeaoBranco3.setVisible(false);
		this.imagemPeaoBranco4.setVisible(false);
		this.imagemPeaoBranco5.setVisible(false);
		this.imagemPeaoBranco6.setVisible(false);
		this.imagemPeaoBranco7.setVisible(false);
		this.imagemPeaoBranco8.setVisible(false);

		this.imagemTorrePreta1.setVisible(false);
		this.imagemTorrePreta2.setVisible(false);
		this.imagemCavaloPreto1.setVisible(false);
		this.imagemCavaloPreto2.setVisible(false);
		this.imagemBispoPreto1.setVisible(false);
		this.imagemBispoPreto2.setVisible(false);
		this.imagemRainhaPreta.setVisible(false);
		this.imagemReiPreto.setVisible(false);
		this.imagemPeaoPreto1.setVisible(false);
		this.imagemPeaoPreto2.setVisible(false);
		this.imagemPeaoPreto3.setVisible(false);
		this.imagemPeaoPreto4.setVisible(false);
		this.imagemPeaoPreto5.setVisible(false);
		this.imagemPeaoPreto6.setVisible(false);
		this.imagemPeaoPreto7.setVisible(false);
		this.imagemPeaoPreto8.setVisible(false);
	}

	/**
	 * Pairs key i+""+j with listaJLabels.get(cont), with cont counting 0 to 63 in step with the
	 * row-major loops; for example key "23" gets index 19, pos20. It needs the 64-entry list the
	 * constructor builds, and calling it again overwrites the same 64 keys.
	 */
	public void populaMapaPosicoesJLabels() {

		int cont = 0;

		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 8; j++) {
				getMapaPosiscoesJLabels().put(i + "" + j, this.listaJLabels.get(cont));
				cont++;
			}
		}

	}

	/**
	 * Builds a new map each call and replaces the board's map with it. Rows 2 to 5 are put as
	 * explicit nulls, so all 64 keys are present whether or not a piece stands there. The layout
	 * matches the starting squares used by adicionaPecasParaInicioDaPartida.
	 */
	public void populaMapaPosicoesPecas() {
		Map<String, Peca> mapaPosicoesPecas = new HashMap<String, Peca>();

		mapaPosicoesPecas.put("00", torreBranca1);
		mapaPosicoesPecas.put("01", cavaloBranco1);
		mapaPosicoesPecas.put("02", bispoBranco1);
		mapaPosicoesPecas.put("03", reiBranco);
		mapaPosicoesPecas.put("04", rainhaBranca);
		mapaPosicoesPecas.put("05", bispoBranco2);
		mapaPosicoesPecas.put("06", cavaloBranco2);
		mapaPosicoesPecas.put("07", torreBranca2);

		mapaPosicoesPecas.put("10", peaoBranco1);
		mapaPosicoesPecas.put("11", peaoBranco2);
		mapaPosicoesPecas.put("12", peaoBranco3);
		mapaPosicoesPecas.put("13", peaoBranco4);
		mapaPosicoesPecas.put("14", peaoBranco5);
		mapaPosicoesPecas.put("15", peaoBranco6);
		mapaPosicoesPecas.put("16", peaoBranco7);
		mapaPosicoesPecas.put("17", peaoBranco8);


		// Clears the middle four rows, keys "20" to "57", which covers 32 empty squares between
		// the two starting sides.
		for (int i = 2; i < 6; i++) {
			for (int j = 0; j < 8; j++)
				mapaPosicoesPecas.put(i + "" + j, null);
		}

		mapaPosicoesPecas.put("60", peaoPreto1);
		mapaPosicoesPecas.put("61", peaoPreto2);
		mapaPosicoesPecas.put("62", peaoPreto3);
		mapaPosicoesPecas.put("63", peaoPreto4);
		mapaPosicoesPecas.put("64", peaoPreto5);
		mapaPosicoesPecas.put("65", peaoPreto6);
		mapaPosicoesPecas.put("66", peaoPreto7);
		mapaPosicoesPecas.put("67", peaoPreto8);

		mapaPosicoesPecas.put("70", torrePreta1);
		mapaPosicoesPecas.put("71", cavaloPreto1);
		mapaPosicoesPecas.put("72", bispoPreto1);
		mapaPosicoesPecas.put("73", reiPreto);
		mapaPosicoesPecas.put("74", rainhaPreta);
		mapaPosicoesPecas.put("75", bispoPreto2);
		mapaPosicoesPecas.put("76", cavaloPreto2);
		mapaPosicoesPecas.put("77", torrePreta2);

		this.jogo.getTabuleiro().setMapaPosicoesPecas(mapaPosicoesPecas);
	}

	/**
	 * Gives each piece the Posicao object from the board's grid at its starting row and column,
	 * matching the keys in populaMapaPosicoesPecas. Calling one without the other leaves a piece's
	 * own position and the map out of step.
	 */
	void setaPosicoesNasPecas() {
		this.torreBranca1.setPosicao(this.posicoes[0][0]);
		this.cavaloBranco1.setPosicao(this.posicoes[0][1]);
		this.bispoBranco1.setPosicao(this.posicoes[0][2]);
		this.reiBranco.setPosicao(this.posicoes[0][3]);
		this.rainhaBranca.setPosicao(this.posicoes[0][4]);
		this.bispoBranco2.setPosicao(this.posicoes[0][5]);
		this.cavaloBranco2.setPosicao(this.posicoes[0][6]);
		this.torreBranca2.setPosicao(this.posicoes[0][7]);

		this.peaoBranco1.setPosicao(this.posicoes[1][0]);
		this.peaoBranco2.setPosicao(this.posicoes[1][1]);
		this.peaoBranco3.setPosicao(this.posicoes[1][2]);
		this.peaoBranco4.setPosicao(this.posicoes[1][3]);
		this.peaoBranco5.setPosicao(this.posicoes[1][4]);
		this.peaoBranco6.setPosicao(this.posicoes[1][5]);
		this.peaoBranco7.setPosicao(this.posicoes[1][6]);
		this.peaoBranco8.setPosicao(this.posicoes[1][7]);

		this.peaoPreto1.setPosicao(this.posicoes[6][0]);
		this.peaoPreto2.setPosicao(this.posicoes[6][1]);
		this.peaoPreto3.setPosicao(this.posicoes[6][2]);
		this.peaoPreto4.setPosicao(this.posicoes[6][3]);
		this.peaoPreto5.setPosicao(this.posicoes[6][4]);
		this.peaoPreto6.setPosicao(this.posicoes[6][5]);
		this.peaoPreto7.setPosicao(this.posicoes[6][6]);
		this.peaoPreto8.setPosicao(this.posicoes[6][7]);

		this.torrePreta1.setPosicao(this.posicoes[7][0]);
		this.cavaloPreto1.setPosicao(this.posicoes[7][1]);
		this.bispoPreto1.setPosicao(this.posicoes[7][2]);
		this.reiPreto.setPosicao(this.posicoes[7][3]);
		this.rainhaPreta.setPosicao(this.posicoes[7][4]);
		this.bispoPreto2.setPosicao(this.posicoes[7][5]);
		this.cavaloPreto2.setPosicao(this.posicoes[7][6]);
		this.torrePreta2.setPosicao(this.posicoes[7][7]);
	}

	/**
	 * Guards piece clicks: when verificaPosicaoClicada found no owner, the click is dropped and
	 * nothing is logged.
	 */
	private void clickSePosicaoNaoNula(Posicao pos) {
		if (pos != null) {
			int[] coordenadas = { pos.getLinha(), pos.getColuna() };
			click(coordenadas);
			System.out.println("Click");
		}
	}


	/**
	 * Static, with a null parent, so any class can raise these dialogs; Swing then shows them over
	 * a shared hidden frame rather than over this window. Codes with no case, such as 7, 10, 16,
	 * 17 and 20, show nothing.
	 */
	public static void exibeMensagem(int codigo) {

		switch (codigo) {
		case 0:
			JOptionPane.showMessageDialog(null, "Conex\u00e3o efetuada com \u00eaxito");
			break;
		case 1:
			JOptionPane.showMessageDialog(null, "J\u00e1 existe uma conex\u00e3o aberta");
			break;
		case 2:
			JOptionPane.showMessageDialog(null, "Conex\u00e3o n\u00e3o estabelecida");
			break;
		case 3:
			JOptionPane.showMessageDialog(null, "Desconex\u00e3o efetuada com exito");
			break;
		case 4:
			JOptionPane.showMessageDialog(null, "N\u00e3o existe nenhuma conex\u00e3o aberta");
			break;
		case 5:
			JOptionPane.showMessageDialog(null, "Tentativa de desconexao falhou");
			break;
		case 6:
			JOptionPane.showMessageDialog(null, "Partida iniciada com \u00eaxito");
			break;
		case 8:
			JOptionPane.showMessageDialog(null, "N\u00e3o \u00e9 a sua vez");
			break;
		case 9:
			JOptionPane.showMessageDialog(null, "Partida encerrada com \u00eaxito");
			break;
		case 11:
			JOptionPane.showMessageDialog(null, "Posi\u00e7\u00e3o j\u00e1 ocupada");
			break;
		case 12:
			JOptionPane.showMessageDialog(null, "Jogada inv\u00e1lida");
			break;
		case 13:
			JOptionPane.showMessageDialog(null, "J\u00e1 existe uma partida em andamento");
			break;
		case 14:
			JOptionPane.showMessageDialog(null, "Partida n\u00e3o iniciada");
			break;
		case 15:
			JOptionPane.showMessageDialog(null, "É necessário conectar-se a uma rede antes de iniciar uma partida");
			break;
		case 18:
			JOptionPane.showMessageDialog(null, "Primeiro click inválido");
			break;
		case 19:
			JOptionPane.showMessageDialog(null, "A peça clicada não é sua");
			break;
		case 21:
			JOptionPane.showMessageDialog(null, "Xeque");
			break;
		case 22:
			JOptionPane.showMessageDialog(null, "Voc\u00ea perdeu!!");
			break;
		case 23:
			JOptionPane.showMessageDialog(null, "Voc\u00ea ganhou, o seu advers\u00e1rio desistiu!!");
			break;
		}

	}

	/**
	 * Places the frame using the full screen size from the default Toolkit and the fixed window
	 * size, not the frame's current size, so it assumes the frame is still 800x650.
	 */
	private static void centerContainer(JFrame window) {

		Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension screenSize = kit.getScreenSize();
		window.setLocation(retornaCordenadaTela(screenSize.width, LARGURA), retornaCordenadaTela(screenSize.height, ALTURA));

	}

	/**
	 * Centres one axis when the screen is larger than the window. For example a width of 1920
	 * gives (1920 - 800) / 2 = 560, and a height of 1080 gives (1080 - 650) / 2 = 215. Otherwise
	 * 0 is returned, so the window starts at the screen's edge.
	 */
	private static int retornaCordenadaTela(int valorSistema, int valorTela) {
		if (valorSistema > valorTela)
			return (valorSistema - valorTela) / 2;
		else
			return 0;
	}

	/**
	 * Replaces the static map for every InterfaceGrafica at once; atualizaTabuleiro then reads
	 * whatever map was set last.
	 */
	public static void setMapaPosiscoesJLabels(Map<String, JLabel> mapaPosiscoesJLabels) {
		InterfaceGrafica.mapaPosiscoesJLabels = mapaPosiscoesJLabels;
	}

}
