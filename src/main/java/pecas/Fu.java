package pecas;

import bellaNix.Posicao;
import bellaNix.Tabuleiro;

import javax.swing.JLabel;

/**
 * Classe que define a Fu. Extensão de Peca
 *
 */
public class Fu extends Peca {

    /**
     * Construtor com base em Peca
     *
     * @param imagem JLabel
     * @param cor String
     */
    public Fu (JLabel imagem, String cor) {
        super (imagem, cor);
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

        boolean retorno;

        // Map keys are the row followed by the column, so row 1, column 2 becomes "12".
        Peca pecaDestino = Tabuleiro.getMapaPosicoesPecas().get(posDestino.getLinha () + "" + posDestino.getColuna ());
        // The square at the origin must hold a Fu. Anything else there fails the cast, and an
        // empty square fails at getCor.
        Fu peao = (Fu) Tabuleiro.getMapaPosicoesPecas().get(posOrigem.getLinha () + "" + posOrigem.getColuna ());

        int linhaOrigem = posOrigem.getLinha();
        int colunaOrigem = posOrigem.getColuna();
        int linhaDestino = posDestino.getLinha();
        int colunaDestino = posDestino.getColuna();

        // An empty destination allows only one step forward in the same column. "branca" moves to
        // the next higher row and any other colour to the next lower one. For example, white goes
        // from (3,4) to (4,4).
        if (pecaDestino == null) {
            if (colunaOrigem == colunaDestino) {
                if (peao.getCor ().equals ("branca")) {
                    if(linhaOrigem - linhaDestino == -1) {
                        retorno = true;
                    } else {
                        retorno = false;
                    }
                } else {
                    if(linhaOrigem - linhaDestino == 1) {
                        retorno = true;
                    } else {
                        retorno = false;
                    }
                }
            } else {
                retorno = false;
            }
        } else if (colunaOrigem == colunaDestino) {
            retorno = false;
        } else {
            retorno = come (peao,linhaOrigem,colunaOrigem,linhaDestino,colunaDestino);

        }
    return retorno;
    }

    /**
     * Método que valida se a jogada é uma "come peça"
     * 
     * @param peao Fu
     * @param linhaOrigem int
     * @param colunaOrigem int 
     * @param linhaDestino int
     * @param colunaDestino int
     * 
     * @return boolean
     */
    private boolean come(Fu peao,int linhaOrigem,int colunaOrigem,int linhaDestino,int colunaDestino) {

        // A capture is one square diagonally forward. For example, white from (3,4) captures on
        // (4,3) or (4,5), and the other colour on (2,3) or (2,5).
        if (peao.getCor().equals("branca")) {
            if ((colunaDestino == colunaOrigem + 1 || colunaDestino == colunaOrigem - 1) && linhaDestino == linhaOrigem + 1) {
                return true;
            } else {
                return false;
            }
        } else {
            if ((colunaDestino == colunaOrigem + 1 || colunaDestino == colunaOrigem - 1) && linhaDestino == linhaOrigem - 1) {
                return true;
            } else {
                return false;
            }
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

        // Squares in between are checked by a new Tabuleiro.
        Tabuleiro tab = new Tabuleiro ();
        return tab.percursoEhValidoPeao (posOrigem,posDestino);

    }
}
