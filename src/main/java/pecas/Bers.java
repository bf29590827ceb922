package pecas;

import bellaNix.Posicao;
import bellaNix.Tabuleiro;

import javax.swing.JLabel;

/**
 * Classe que define a Bers. Extensão de Peca
 *
 */
public class Bers extends Peca {

    /**
     * Construtor com base em Peca
     *
     * @param imagem JLabel
     * @param cor String
     */
    public Bers (JLabel imagem, String cor) {
        super(imagem, cor);
    }

    /**
     * Método que valida a jogada
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    @Override
	public boolean jogadaEhValida(Posicao posOrigem, Posicao posDestino) {

        // A throwaway Tereg with null image and colour is used only for its straight-line rule.
        Tereg torre = new Tereg (null, null);

        int linhaOrigem = posOrigem.getLinha();
        int colunaOrigem = posOrigem.getColuna();
        int linhaDestino = posDestino.getLinha();
        int colunaDestino = posDestino.getColuna();
        // Any move along a row or column is valid at any distance, and so is a one-square
        // diagonal. For example (2,2) to (2,7) is valid, (2,2) to (3,3) is valid and (2,2) to
        // (4,4) is not.
        if (torre.jogadaEhValida(posOrigem, posDestino)) {
            return true;
        }
        else if(linhaOrigem == linhaDestino) {
            if (colunaDestino == colunaOrigem + 1 || colunaDestino == colunaOrigem - 1) {
                return true;
            }
            else {
                return false;
            }
        }
        else if(colunaOrigem == colunaDestino) {
            if (linhaDestino == linhaOrigem + 1 || linhaDestino == linhaOrigem - 1) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (linhaDestino == linhaOrigem + 1 || linhaDestino == linhaOrigem - 1) {
            if (colunaDestino == colunaOrigem + 1 || colunaDestino == colunaOrigem - 1) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Valida o percuso da peça
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    @Override
    public boolean percursoEhValido(Posicao posOrigem, Posicao posDestino) {

        // Blocking pieces are checked by a new Tabuleiro using the rule named for the queen.
        Tabuleiro tab = new Tabuleiro ();
        return tab.percursoEhValidoRainha (posOrigem, posDestino);

    }

}
