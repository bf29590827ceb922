package pecas;

import bellaNix.Posicao;

import javax.swing.JLabel;

/**
 * Classe que define a peça propriamente dita. Extensão de Object
 *
 */
public abstract class Peca {

    /**
     * The position stays null until setPosicao is called, because the constructor sets only image,
     * colour and capture state. Fu compares cor with "branca", so the colour string decides its
     * direction.
     */
    private Posicao posicao;
    private JLabel imagem;
    private String cor;
    private boolean foiComida;

    /**
     * Construtor geral da peça (um jogador joga com peça branca e o outro com a peça preta)
     *
     * @param imagem JLabel
     * @param cor String
     */
    public Peca(JLabel imagem, String cor) {

        // Instances may be built with null image and colour when only a movement rule is needed.
        this.setImagem (imagem);
        this.setCor (cor);
        // Every piece starts on the board, not captured.
        this.setFoiComida (false);

    }

    /**
     * Valida se a jogada é ou não válida
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    public abstract boolean jogadaEhValida(Posicao posOrigem, Posicao posDestino);

    /**
     * Valida se o percurso da origem ao destino é válido de acordo com a peça sendo movimentada
     * e com outras peças que estejam posicionadas no percusso
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    public abstract boolean percursoEhValido(Posicao posOrigem, Posicao posDestino);

    /**
     * Método Setter da imagem da peça
     *
     * @param imagem JLabel
     */
    public void setImagem(JLabel imagem) {
        this.imagem = imagem;
    }
    
    /**
     * Método Getter da imagem da peça
     *
     * @return JLabel
     */
    public JLabel getImagem() {
        return imagem;
    }

    /**
     * Método Setter da posição da peça
     *
     * @param posicao Posicao
     */
    public void setPosicao(Posicao posicao) {
        this.posicao = posicao;
    }
    
    /**
     * Método Getter da posição
     *
     * @return Posicao
     */
    public Posicao getPosicao() {
        return posicao;
    }

    /**
     * Método Setter da cor da peça
     *
     * @param cor String
     */
    public void setCor(String cor) {
        this.cor = cor;
    }
    
    /**
     * Método Getter da cor da peça
     *
     * @return String
     */
    public String getCor() {
        return cor;
    }

    /**
     * Método Setter, indica se a peça foi comida ou não e 
     * necessidade de ficar fora do tabuleiro
     *
     * @param foiComida boolean
     */
    public void setFoiComida(boolean foiComida) {
        this.foiComida = foiComida;
    }

    /**
     * Método Getter, verifica se a peça foi ou não
     * comida pelo adversário
     *
     * @return boolean
     */
    public boolean isFoiComida() {
        return foiComida;
    }
}
