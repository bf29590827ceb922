package pecas;

import bellaNix.Posicao;

import javax.swing.JLabel;

/**
 * Classe que define a Mori. Extensão de Peca
 *
 */
public class Mori extends Peca {

    /**
     * Construtor com base em Peca
     *
     * @param imagem JLabel
     * @param cor String
     */
    public Mori (JLabel imagem, String cor) {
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

        int linhaOrigem = posOrigem.getLinha();
        int colunaOrigem = posOrigem.getColuna();
        int linhaDestino = posDestino.getLinha();
        int colunaDestino = posDestino.getColuna();
        // The valid moves are one row and two columns, or two rows and one column, in any
        // direction. For example, (4,4) to (5,6) or (6,5).
        if (linhaOrigem == linhaDestino || colunaOrigem == colunaDestino) {
            return false;
        }
        else if (linhaDestino == linhaOrigem + 1 || linhaDestino == linhaOrigem - 1) {
            if (colunaDestino == colunaOrigem + 2 || colunaDestino == colunaOrigem - 2) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (linhaDestino == linhaOrigem + 2 || linhaDestino == linhaOrigem - 2) {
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
        return true;
    }

}
